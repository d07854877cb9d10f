package vn.co.ralvivia.hondacrm.ui.activities.faq;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FaqActivityTest {

    /** Job 21: the side menu's FAQ, a most-searched term, its question opened and marked helpful. */
    @Test
    public void searchesAMostSearchedTermOpensTheQuestionAndMarksItHelpful() throws Exception {
        String phone = "0934000021";
        MainActivity main = Screens.signedIn(phone);
        Screens.menu(main, R.string.lb_faq_title);
        FaqActivity faq = Screens.next(main);
        Screens.click(faq, R.id.edtSearchFaq);
        Screens.waitWithFrames(() -> Screens.texts(faq).contains("engine oil"));
        Screens.tapRow(faq.getWindow().getDecorView(), "engine oil");
        String question = "Bao lâu tôi nên thay dầu động cơ?"; // the app starts in Vietnamese
        Screens.waitWithFrames(() -> Screens.texts(faq).contains(question));
        Screens.tapRow(faq.getWindow().getDecorView(), question);
        Intent next = Screens.nextIntent(faq);
        assertEquals(901, next.getIntExtra("faqId", 0));

        FaqDetailActivity detail = Robolectric.buildActivity(FaqDetailActivity.class, next).setup().visible().get();
        TextView helpful = detail.findViewById(R.id.txtLikeFavorite);
        Screens.waitWithFrames(() -> "3".contentEquals(helpful.getText()));
        Screens.click(detail, R.id.imgLike);
        StubBackend.waitFor(() -> Integer.valueOf(1).equals(StubBackend.server().faqVote(phone, 901)));
        Screens.waitWithFrames(() -> "4".contentEquals(helpful.getText()));

        // a question typed and searched with Enter: the field keeps the words alone (one search, no newline)
        EditText search = faq.findViewById(R.id.edtSearchFaq);
        search.requestFocus();
        search.setText("warranty");
        faq.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        faq.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("warranty", search.getText().toString());
        Screens.waitWithFrames(() -> Screens.texts(faq).contains("Xe máy mới được bảo hành bao lâu?")
                && !Screens.texts(faq).contains(question));
    }
}
