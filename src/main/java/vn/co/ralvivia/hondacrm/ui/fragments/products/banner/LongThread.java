/*
 * Downloads one remote file on a worker thread and reports progress to a Handler through pooled
 * Messages. run first posts a start message carrying folder+nameTVC. sendMessage then streams the
 * HTTP body into a file under the app's external files directory. Only a full save leads to a done
 * message carrying nameTVC, and the receiver tells the two messages apart by arg1.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.banner;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.utils.LogUtils;

/**
 * Runnable that downloads one file and reports to the handler: a start message (arg1 0) before
 * the download and, once the whole file is saved, a done message (arg1 1).
 */
public class LongThread implements Runnable {
    public static final String TAG = "LongThread";
    int threadNo;
    Handler handler;
    String imageUrl;
    /**
     * folder is joined to nameTVC with no separator, so folder needs a trailing '/'; fileN holds
     * that joined path.
     */
    String folder,nameTVC, fileN;
    public LongThread(){

    }
    public LongThread(int threadNo, String imageUrl, Handler handler,String folder,String nameTVC) {
        this.threadNo = threadNo;
        this.handler = handler;
        this.imageUrl = imageUrl;
        this.folder = folder;
        this.nameTVC  =  nameTVC;
        this.fileN = folder + nameTVC;
    }

    @Override
    public void run() {
        Log.i(TAG,  "Starting Thread : "+threadNo);
        sendMessageData(threadNo,fileN,0);
        // Sent only when sendMessage saved the whole file, not after a non-200 reply or an error.
        if (sendMessage(imageUrl))
            sendMessageData(threadNo,nameTVC,1);
    }
    public boolean sendMessage(String url){
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        File file = null;
        try {
            URL url1 = new URL(url);
            connection = (HttpURLConnection) url1.openConnection();
            connection.connect();
            // A non-200 status returns false before any file is created, so nothing is written and
            // no done message follows.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }

            input = connection.getInputStream();
            // The target is the external files root joined with folder+nameTVC. mkdirs creates any
            // missing parents first, because FileOutputStream fails when the parent directory is
            // absent.
            file = new File(App.getAppContext().getExternalFilesDir(null).getAbsolutePath(), folder+nameTVC);
            file.getParentFile().mkdirs();
            output = new FileOutputStream(file);

            byte data[] = new byte[4096];
            int count;
            // Copies in 4096-byte chunks until read returns -1 at end of stream, writing only
            // count bytes each time because the last chunk is usually shorter.
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }
            return true;
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            // A failure after the file was created deletes the partly written file, so no partial
            // copy stays on disk.
            if (file != null) {
                file.delete();
            }
            return false;
        } finally {
            // Runs on every exit, including the early non-200 return: it closes output, then
            // input, then drops the connection.
            try {
                if (output != null){
                    output.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException ioException) {
                LogUtils.e(ioException.getMessage());
            }

            if (connection != null){
                connection.disconnect();
            }

        }
    }
    
    /**
     * Message.obtain reuses a pooled message, and setTarget followed by sendToTarget queues it on
     * the handler's Looper thread.
     */
    public void sendMessageData(int currentThread,String url,int isData){
        // Create a message and send it to the handler.
        Message message = Message.obtain();
        message.arg1=isData;
        message.obj= url;
        message.setTarget(handler);
        message.sendToTarget();
    }

    private Bitmap getBitmap(String url) {
        Bitmap bmp = null;
        try {
            URL urlConnection = new URL(url);
            InputStream in =  urlConnection.openStream();
            bmp = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        return bmp;
    }

}
