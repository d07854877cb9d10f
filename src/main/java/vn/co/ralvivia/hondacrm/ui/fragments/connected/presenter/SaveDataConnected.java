/*
 * AsyncTask with no input, progress or result; its background step just returns null.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.presenter;

import android.os.AsyncTask;

public class SaveDataConnected extends AsyncTask <Void, Void,Void>{

    @Override
    protected Void doInBackground(Void... voids) {
        return null;
    }

}
