/*
 * Checks that the side menu's e-commerce row of a signed-in user opens the policy screen with its
 * header and a PDF view that has a document adapter. The page cannot be rendered, so the test
 * checks the files instead: the Vietnamese asset copied into the cache must be non-empty and no
 * English copy may exist. It then waits for the progress bar to hide.
 */
package vn.co.ralvivia.hondacrm.ui.activities.welcome.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pdfview.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ECommerceActivityTest {

    /**
     * The page itself is drawn by PdfRenderer's native PDF library, which Robolectric lacks: the
     * test checks the file the PDF view opens (its copy of the asset) and the screen.
     */
    @Test
    public void theSideMenusECommerceRowOpensTheVietnamesePolicyPdf() throws Exception {
        MainActivity main = Screens.signedIn("0910000012");
        Screens.menu(main, R.string.e_commerce_screen_header);
        ECommerceActivity policy = Screens.next(main);
        assertTrue(Screens.texts(policy).contains(policy.getString(R.string.e_commerce_screen_header)));
        PDFView pdf = policy.findViewById(R.id.e_commerce_pdf_view);
        assertNotNull(pdf.getAdapter());
        // A length above zero means the copy was filled, not just created.
        assertTrue(new File(policy.getCacheDir(), "files_ECommercePolicy_VN.pdf").length() > 0);
        // Only the Vietnamese copy may be made.
        assertFalse(new File(policy.getCacheDir(), "files_ECommercePolicy_EN.pdf").exists());
        // Polls with drawn frames until the bar is gone.
        Screens.waitWithFrames(() -> policy.findViewById(R.id.e_commerce_progress_bar).getVisibility() == View.GONE);
    }
}
