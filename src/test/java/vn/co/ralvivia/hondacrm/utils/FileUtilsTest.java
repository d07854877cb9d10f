/*
 * Checks that FileUtils takes a chat file's kind from its name: Anh xe.JPG counts as an image and
 * not a video, even though its query ends in .mp4.
 */
package vn.co.ralvivia.hondacrm.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FileUtilsTest {

    @Test
    public void chatFileKindComesFromTheFileNameNotTheQuery() {
        String url = FileUtils.convertToUTF8String("https://files.example/chat/Anh%20xe.JPG?token=a.mp4");
        assertTrue(FileUtils.isTypeFileImageToURL(url));
        assertFalse(FileUtils.isTypeFileVideoToURL(url));
        assertTrue(FileUtils.isTypeFileVideoToURL("https://files.example/chat/clip.mp4"));
        assertFalse(FileUtils.isTypeFileImageToURL("https://files.example/chat/contract.pdf"));
    }
}
