package vn.co.ralvivia.hondacrm.ui.activities.chat_bot.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.faq.FaqActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.ViewAllPromotionCouponsActivity;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.League;
import vn.co.ralvivia.hondacrm.utils.SharedPrefs;
import vn.co.ralvivia.hondacrm.utils.Utils;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatBotActivityTest {

    @Before
    public void forgetTheLastChat() {
        // kept by SharedPrefs across this sandbox's tests
        Utils.saveUserProfileLocal(null);
        SharedPrefs.getInstance().remove(SharedPrefs.TOKEN_HISTORY_CHAT_BOT);
        SharedPrefs.getInstance().remove(SharedPrefs.CHAT_BOT_CODE);
    }

    /** The side menu's FAQ, once the home screen has the user's profile. */
    private static FaqActivity faq(String phone) throws Exception {
        MainActivity main = Screens.signedIn(phone);
        StubBackend.waitFor(() -> Utils.getSavedUserProfile() != null);
        Screens.menu(main, R.string.lb_faq_title);
        return Screens.next(main);
    }

    /** The FAQ screen's chat button; the chat shows once its history has come, a first chat with its header. */
    private static ChatBotActivity openChat(FaqActivity faq, boolean first) throws Exception {
        Screens.click(faq, R.id.fab_three_dots);
        // The chat shows only if its loading shimmer still runs when the history comes; Robolectric
        // ends such an endless animation after two rounds, whose frames it runs at once. So, till
        // then, frames only as the test lets time pass: a millisecond at a time.
        ShadowChoreographer.setPaused(true);
        ChatBotActivity chat = Screens.next(faq);
        StubBackend.waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
            return chat.findViewById(R.id.rvChat).getVisibility() == View.VISIBLE;
        });
        ShadowChoreographer.setPaused(false);
        if (first) {
            Screens.waitWithFrames(() -> chat.findViewById(R.id.tv_name_bot) != null);
        }
        return chat;
    }

    private static void send(ChatBotActivity chat, String text) {
        Screens.type(chat, R.id.edChat, text);
        Screens.click(chat, R.id.btnSend);
    }

    private static void waitForText(Activity screen, String text) throws Exception {
        Screens.waitWithFrames(() -> Screens.texts(screen).contains(text));
    }

    /**
     * The bot answers a question from the FAQ; one it cannot answer offers an agent, whose
     * reply the back office sends; leaving the chat rates the bot and the agent.
     */
    @Test
    public void botAnswersFromTheFaqAndAnAgentTakesOver() throws Exception {
        String phone = "0961000022";
        ChatBotActivity chat = openChat(faq(phone), true);
        send(chat, "Bao lâu thì nên thay dầu động cơ?");
        waitForText(chat, "bao lâu thì nên thay dầu động cơ?"); // the user's words come back as the app sent them
        waitForText(chat, "Mỗi 4.000 km hoặc 6 tháng, tùy điều kiện nào đến trước.");
        RecyclerView rows = chat.findViewById(R.id.rvChat);
        for (int i = 0; i < rows.getChildCount(); i++) { // text rows: no picture, no words but the message and the name
            for (int id : new int[] {R.id.img_chat_bot, R.id.img_chose, R.id.btn_rating_chat, R.id.txt_content, R.id.txtRatingUser}) {
                View view = rows.getChildAt(i).findViewById(id);
                assertTrue(view == null || !view.isShown());
            }
        }
        send(chat, "Đại lý mở cửa mấy giờ?");
        waitForText(chat, "Xin lỗi, tôi chưa tìm được câu trả lời. Bạn có thể hỏi cách khác hoặc gặp nhân viên tư vấn.");

        Screens.tapRow(chat.getWindow().getDecorView(), "Gặp nhân viên tư vấn");
        waitForText(chat, "Bạn đang được chuyển đến nhân viên tư vấn, vui lòng chờ trong giây lát.");
        StubBackend.backOffice("agent-reply", "phone", phone, "text", "Chào anh, em là tư vấn viên. Em giúp gì được ạ?");
        waitForText(chat, "Chào anh, em là tư vấn viên. Em giúp gì được ạ?");
        assertTrue(Screens.texts(chat).contains(chat.getString(R.string.honda_user_agent)));

        Screens.click(chat, R.id.btn_back);
        Dialog rating = Screens.dialogShowing(chat.getString(R.string.rate_5_star)); // the bot's five stars, preset
        Screens.tap(((RadioGroup) rating.findViewById(R.id.rating_agent_feedback)).getChildAt(3));
        Screens.tap(rating.findViewById(R.id.btn_submit_feedback));
        StubBackend.waitFor(() -> StubBackend.server().chatRatings(phone).size() == 2);
        assertEquals(Set.of("bot 5", "agent 4 31"), new HashSet<>(StubBackend.server().chatRatings(phone)));
        StubBackend.waitFor(chat::isFinishing);
    }

    /** A file sent in the chat is uploaded and shown; the chat opened again shows it, with the rest of the chat, from the history. */
    @Test
    public void fileSentIsUploadedAndTheHistoryShowsItAgain() throws Exception {
        FaqActivity faq = faq("0961000023");
        ChatBotActivity chat = openChat(faq, true);
        send(chat, "xe máy mới được bảo hành bao lâu");
        waitForText(chat, "3 năm hoặc 30.000 km.");

        File card = new File(chat.getCacheDir(), "so-bao-hanh.pdf");
        Files.writeString(card.toPath(), "%PDF-1.4 warranty card");
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        assertFalse(chat.findViewById(R.id.btn_simuji).isShown()); // typing folded the camera, gallery and file buttons away
        Screens.click(chat, R.id.view_collpand);
        assertTrue(chat.findViewById(R.id.btn_simuji).isShown());
        Screens.click(chat, R.id.btn_simuji);
        Intent pick = Screens.nextIntent(chat);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(card)));
        waitForText(chat, "so-bao-hanh.pdf");
        waitForText(chat, "Đã nhận tệp so-bao-hanh.pdf.");

        Screens.click(chat, R.id.btn_back);
        Screens.tap(Screens.dialogShowing(chat.getString(R.string.rate_5_star)).findViewById(R.id.img_rating_cancel));
        StubBackend.waitFor(chat::isFinishing);
        ChatBotActivity again = openChat(faq, false);
        RecyclerView history = again.findViewById(R.id.rvChat); // scrolled through: on a phone not every row is on the screen at once
        Screens.waitWithFrames(() -> League.shows(history, "xe máy mới được bảo hành bao lâu", "3 năm hoặc 30.000 km.", "so-bao-hanh.pdf",
                "Đã nhận tệp so-bao-hanh.pdf."));
    }

    /** The chat button that BaseActivity.showChatBotView shows, on the home tab's coupons screen: it opens the chat. */
    @Test
    public void homeTabsCouponsScreenShowsTheChatButton() throws Exception {
        MainActivity main = Screens.signedIn("0964000016");
        Screens.click(main, R.id.tvViewAllCoupons);
        ViewAllPromotionCouponsActivity coupons = Screens.next(main);
        ImageView button = coupons.findViewById(R.id.fab_three_dots);
        assertTrue(button.isShown() && button.getGlobalVisibleRect(new Rect()));
        assertEquals(R.drawable.ic_chat_button, shadowOf(button.getDrawable()).getCreatedFromResId());
        Screens.click(coupons, R.id.fab_three_dots);
        assertEquals(ChatBotActivity.class.getName(), Screens.nextIntent(coupons).getComponent().getClassName());
    }

    /** The agent sends a picture, a file and a carousel card, which the chat shows as it shows the bot's. */
    @Test
    public void agentSendsAPictureAFileAndACard() throws Exception {
        String phone = "0950051001";
        ChatBotActivity chat = openChat(faq(phone), true);
        send(chat, "Cho tôi gặp nhân viên");
        waitForText(chat, "Bạn đang được chuyển đến nhân viên tư vấn, vui lòng chờ trong giây lát.");
        StubBackend.backOffice("agent-reply", "phone", phone, "type", "carousel", "cards",
                "[{\"title\":\"Winner X\",\"subtitle\":\"Sport 150cc\",\"image_url\":\"\",\"buttons\":[]}]");
        StubBackend.backOffice("agent-reply", "phone", phone, "type", "file", "file", "rain-checklist.pdf");
        StubBackend.backOffice("agent-reply", "phone", phone, "type", "image", "file", "club-photo.png");
        RecyclerView rows = chat.findViewById(R.id.rvChat);
        Screens.waitWithFrames(() -> rows.getAdapter().getItemCount() >= 3 && java.util.stream.IntStream.range(0, 3).filter(position -> {
            rows.scrollToPosition(position); // the newest first: the agent's three rows, each scrolled to; a file shows as the bot's, a picture
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(position);
            View picture = row == null ? null : row.itemView.findViewById(R.id.img_chat_bot);
            return picture != null && picture.isShown();
        }).count() == 2); // the file's and the picture's rows
        Screens.waitWithFrames(() -> League.shows(rows, "Winner X"));
    }
}
