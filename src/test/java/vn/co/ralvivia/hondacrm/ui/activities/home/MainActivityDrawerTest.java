package vn.co.ralvivia.hondacrm.ui.activities.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.ui.activities.language.ChangeLanguageActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainActivityDrawerTest {

    @Test
    public void homeMenuButtonOpensTheSideMenuWhoseRowStartsItsScreen() throws Exception {
        SignedInUser.signIn(ApplicationProvider.getApplicationContext());
        MainActivity main = (MainActivity) StartApp.open();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        main.findViewById(R.id.img_menu).performClick();
        // Robolectric lays views out but draws no frames: draw them, so the drawer's slide runs
        View screen = main.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            screen.draw(new Canvas(frame));
        }
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        RecyclerView rows = main.findViewById(R.id.rv_profile);
        String changeLanguage = main.getString(R.string.lb_change_language);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (changeLanguage.contentEquals(((TextView) row).getText())) {
                row.performClick();
            }
        }
        assertEquals(ChangeLanguageActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
