/*
 * Robolectric tests drive the FAQ screens that open from the side menu of a signed-in main screen:
 * category tiles, quick-access chips, search, the question detail with its helpful and unhelpful
 * counts, and the unhelpful-comment screen. Each test signs in with its own phone number, and the
 * server keeps votes per phone and question, so one test's votes stay apart from another's. The
 * looper is paused, so nothing runs until a Screens or StubBackend wait pumps it; for that reason
 * every check that follows a tap or typed text waits instead of asserting at once. The first three
 * tests share category, which returns a category's list only after OIL shows in it.
 */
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
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FaqActivityTest {
    /**
     * This is matched word for word against the rendered text. In the first three tests, OIL being
     * listed is the sign that a list has loaded, and OIL going missing is the sign that a filter
     * has been applied.
     */
    private static final String OIL = "Bao lâu tôi nên thay dầu động cơ?"; // the app starts in Vietnamese
    /**
     * This is the question that each filter in these tests must keep while OIL drops out.
     */
    private static final String TYRES = "Áp suất lốp xe nên là bao nhiêu?";

    /** The side menu's FAQ, its first tab's tile of the category named name: that category's list, once loaded. */
    private static FaqListSearchActivity category(String phone, String name) throws Exception {
        MainActivity main = Screens.signedIn(phone);
        Screens.menu(main, R.string.lb_faq_title);
        FaqActivity faq = Screens.next(main);
        // The null check comes first so that the wait keeps polling while the list is not yet
        // inflated, instead of passing a null view into texts.
        Screens.waitWithFrames(() -> faq.findViewById(R.id.rvCarFaq) != null && StartApp.texts(faq.findViewById(R.id.rvCarFaq)).contains(name)); // the tile, not the chip
        Screens.tapRow(faq.findViewById(R.id.rvCarFaq), name);
        FaqListSearchActivity list = Screens.next(faq);
        // Callers can count on the category's questions having loaded, because this returns only
        // once OIL is on screen.
        Screens.waitWithFrames(() -> Screens.texts(list).contains(OIL));
        return list;
    }

    /** A tile's category lists its questions (its chips' too); its search box keeps those holding the words. */
    @Test
    public void listsACategoryAndSearchesIt() throws Exception {
        FaqListSearchActivity list = category("0934004701", "Bảo dưỡng");
        // Both questions have to be listed before searching. Then the final wait shows that the
        // search removed OIL, rather than TYRES simply never loading.
        Screens.waitWithFrames(() -> Screens.texts(list).contains(TYRES));
        EditText search = list.findViewById(R.id.edtSearchFaq);
        // Focus goes to the field first so that the Enter key dispatched to the activity reaches
        // the search box.
        search.requestFocus();
        search.setText("áp suất");
        // Only ACTION_DOWN is sent, so the search has to run on the down event alone.
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // This passes once TYRES is listed and OIL is not. The typed words appear in TYRES's text
        // but not in OIL's.
        Screens.waitWithFrames(() -> Screens.texts(list).contains(TYRES) && !Screens.texts(list).contains(OIL));
    }

    /** The category's quick-access chips; one tapped lists its questions alone. */
    @Test
    public void tapsAQuickAccessChipOfTheCategory() throws Exception {
        FaqListSearchActivity list = category("0934004702", "Bảo dưỡng");
        // The chip row fills in separately from the questions, so the chip's label is waited for
        // before it is tapped in rv_category_quick_ask_most.
        Screens.waitWithFrames(() -> Screens.texts(list).contains("Lốp xe"));
        Screens.tapRow(list.findViewById(R.id.rv_category_quick_ask_most), "Lốp xe");
        // The chip reaches the same end state as the search in the test above: only the chip's
        // questions remain.
        Screens.waitWithFrames(() -> Screens.texts(list).contains(TYRES) && !Screens.texts(list).contains(OIL));
    }

    /** A question found unhelpful, its comment sent; the second visit shows the comment sent. */
    @Test
    public void keepsTheUnhelpfulCommentSent() throws Exception {
        FaqListSearchActivity list = category("0934004703", "Bảo dưỡng");
        Screens.tapRow(list.getWindow().getDecorView(), OIL);
        FaqDetailActivity detail = Screens.next(list);
        // The unhelpful count reading 1 shows that the detail has loaded its data before the icon
        // is pressed.
        Screens.waitWithFrames(() -> "1".contentEquals(((TextView) detail.findViewById(R.id.txtUnLikeFavorite)).getText()));
        // Tapping the unhelpful icon opens CommentFaqActivity rather than only counting a vote.
        Screens.click(detail, R.id.imgUnLike);
        CommentFaqActivity comment = Screens.next(detail);
        Screens.type(comment, R.id.edt_comment, "Không nói loại dầu nào");
        Screens.click(comment, R.id.btn_send_faq);
        // Sending runs asynchronously. The second tap has to wait until the comment screen
        // finishes.
        StubBackend.waitFor(comment::isFinishing);

        // A second tap on the same detail screen opens a fresh comment screen, and that screen
        // must come back filled with the earlier text.
        Screens.click(detail, R.id.imgUnLike);
        CommentFaqActivity again = Screens.next(detail);
        assertEquals("Không nói loại dầu nào", ((TextView) again.findViewById(R.id.edt_comment)).getText().toString());
    }

    /** The side menu's FAQ, a most-searched term, its question opened and marked helpful. */
    @Test
    public void searchesAMostSearchedTermOpensTheQuestionAndMarksItHelpful() throws Exception {
        String phone = "0934000021";
        MainActivity main = Screens.signedIn(phone);
        Screens.menu(main, R.string.lb_faq_title);
        FaqActivity faq = Screens.next(main);
        Screens.click(faq, R.id.edtSearchFaq);
        // The most-searched terms appear only after the search field is clicked, and they load
        // asynchronously.
        Screens.waitWithFrames(() -> Screens.texts(faq).contains("engine oil"));
        Screens.tapRow(faq.getWindow().getDecorView(), "engine oil");
        String question = "Bao lâu tôi nên thay dầu động cơ?"; // the app starts in Vietnamese
        Screens.waitWithFrames(() -> Screens.texts(faq).contains(question));
        Screens.tapRow(faq.getWindow().getDecorView(), question);
        // The tap only records a start request, so the intent is read here instead of an open
        // screen. getIntExtra falls back to 0 if faqId is missing, and 0 fails the check against
        // 901.
        Intent next = Screens.nextIntent(faq);
        assertEquals(901, next.getIntExtra("faqId", 0));

        // The detail screen is built by hand from that intent, so it runs with exactly the extras
        // the FAQ screen supplied.
        FaqDetailActivity detail = Robolectric.buildActivity(FaqDetailActivity.class, next).setup().visible().get();
        TextView helpful = detail.findViewById(R.id.txtLikeFavorite);
        // The count is 3 before the tap and 4 after. The waits in between require the server to
        // record a vote of 1 for this phone and question 901 before the text moves up by one.
        Screens.waitWithFrames(() -> "3".contentEquals(helpful.getText()));
        Screens.click(detail, R.id.imgLike);
        StubBackend.waitFor(() -> Integer.valueOf(1).equals(StubBackend.server().faqVote(phone, 901)));
        Screens.waitWithFrames(() -> "4".contentEquals(helpful.getText()));

        // a question typed and searched with Enter: the field keeps the words alone (one search, no newline)
        EditText search = faq.findViewById(R.id.edtSearchFaq);
        search.requestFocus();
        search.setText("warranty");
        faq.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The up event is sent too, as a real key press would send it, so that any text or second
        // search caused by the up event also shows in the checks below.
        faq.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("warranty", search.getText().toString());
        // The warranty question must take the place of the earlier question in the results.
        Screens.waitWithFrames(() -> Screens.texts(faq).contains("Xe máy mới được bảo hành bao lâu?")
                && !Screens.texts(faq).contains(question));
    }
}
