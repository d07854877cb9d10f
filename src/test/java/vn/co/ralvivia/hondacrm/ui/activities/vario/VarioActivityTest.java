/*
 * Exercises the club screens reached from a notification-centre item. Each test signs in and sets
 * up the account through StubBackend (joining with a vehicle, a leader role from the back office).
 * It then opens with League.open whatever screen the notification's intent names. The fill and
 * next helpers drive the sign-up form and its profile-change dialog. answer and likes read back
 * what the backend stored, so waits can poll for the effect of a click, and favouriteAlbums finds
 * the favourites tab's list. Covered are the leader's home, sign-up with and without a vehicle,
 * news and events with a survey, the ranking, the media library, and a news screen recreated
 * before a refresh.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.ClubRankingVarioActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.DetailAlbumGalleryVarioActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.FavoriteDetailAlbumVarioActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.GalleryVarioActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.fragment.FavoriteGalleryVarioFragment;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.VarioActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.VarioDetailEventActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.VarioDetailNewsActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.VarioNewsEventActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.survey.EventSurveyActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.survey.SurveyEventCompleteActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.fillpersonalinfo.VarioFillPersonalInfoActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.termandcondition.VarioTermAndConditionActivity;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.League;

/** The Vario club's home, its sign-up, news and events, ranking and media gallery (data/vario-club.json). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VarioActivityTest {

    /** A member whom the back office made leader of Vario Gia Lam opens the club's home from the notification centre. */
    @Test
    public void aLeaderOpensTheVarioHomeFromTheNotificationCentre() throws Exception {
        MainActivity main = Screens.signedIn("0965000101");
        // signUp registers the account and then takes the vehicle back out of the garage, so
        // membership here does not rest on still owning one.
        Vario.signUp(League.signedInUser(), "Tạ Quang Huy", "MH1K2VA11RK096501");
        // The leader role for club 403 is given through the back office after sign-up, and the
        // home then shows it.
        StubBackend.backOffice("club-leader-vario", "phone", "0965000101", "club_id", "403");

        // The account is now a member, so the notification's intent names the club home rather
        // than the sign-up form.
        VarioActivity home = League.open(Vario.openFromNotification(main, "0965000101"));
        Screens.waitWithFrames(() -> Screens.texts(home).contains("Vario Gia Lâm"));
        // The join date is expected to be today in day/month/year form, because the sign-up
        // happened during this run.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertTrue(Screens.texts(home).containsAll(List.of("Tạ Quang Huy", "Score: 510", "Role: Leader", "Join date: " + today)));
        ViewPager2 slides = home.findViewById(R.id.vario_activity_vp_banner);
        // The banner pager must end up with exactly two slides from the club's data.
        Screens.waitWithFrames(() -> slides.getAdapter() != null && slides.getAdapter().getItemCount() == 2);
    }

    /** The form's required fields (name, birth date, province, district) and the terms box. */
    private static void fill(VarioFillPersonalInfoActivity form) throws Exception {
        // The fields are typed only after the progress bar has gone, so the form has finished
        // loading first.
        Screens.waitWithFrames(() -> form.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
        Screens.type(form, R.id.etName, "Hứa Thị Mơ");
        Screens.type(form, R.id.et_dob, "20/03/1995");
        Screens.pick(form, R.id.id_province_popup, "Hà Nội");
        Screens.pick(form, R.id.id_district, "Quận Ba Đình");
        // A tap toggles the box, so calling fill twice on the same form would untick it.
        Screens.tap(form.findViewById(R.id.cb_term_and_condition));
    }

    /** Taps Next and confirms the changes to the profile that the form lists. */
    private static void next(VarioFillPersonalInfoActivity form) throws Exception {
        Screens.click(form, R.id.btn_next);
        // Next must raise a dialog that is showing before the latest dialog's right button can be
        // tapped to confirm.
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right));
    }

    /**
     * A user with no Vario is sent from the club's notification to the sign-up form, which
     * the backend refuses; with a Vario in the garage the sign-up goes through, the welcome shows,
     * and the same notification then opens the club's home.
     */
    @Test
    public void signingUpNeedsAVarioThenTheClubOpens() throws Exception {
        MainActivity main = Screens.signedIn("0965000201");
        // With no vehicle and no membership, the notification's intent leads to the sign-up form.
        Intent formIntent = Vario.openFromNotification(main, "0965000201");
        VarioFillPersonalInfoActivity form = League.open(formIntent);
        fill(form);
        next(form);
        // The refusal's dialog is found by its title and closed with its exit button.
        Screens.tap(Screens.dialogShowing("NO VARIO VEHICLE").getWindow().getDecorView(), form.getString(R.string.exit));
        // Idling the main looper runs the work the exit posted before the form's finishing is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(form.isFinishing());

        // Adding a vehicle is the only change before the second attempt.
        Vario.addVario(League.signedInUser(), "MH1K2SB12RK096502");
        // A new intent is taken from the notification because the old form is finishing.
        formIntent = Vario.openFromNotification(main, "0965000201");
        VarioFillPersonalInfoActivity registered = League.open(formIntent);
        // The terms screen hands its text to the web view as data with a base URL, so the shadow's
        // last such load is read to check it.
        Screens.click(registered, R.id.tv_term_and_condition);
        VarioTermAndConditionActivity terms = Screens.next(registered);
        ShadowWebView termsPage = shadowOf((WebView) terms.findViewById(R.id.webview));
        Screens.waitWithFrames(() -> termsPage.getLastLoadDataWithBaseURL() != null
                && termsPage.getLastLoadDataWithBaseURL().data.contains("Điều lệ Cộng đồng Vario"));
        // This is a new form instance, so fill ticks a box that is still unticked.
        fill(registered);
        next(registered);
        // A successful sign-up finishes the form with RESULT_OK.
        StubBackend.waitFor(registered::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(registered).getResultCode());
        // Robolectric does not deliver results on its own, so the form's result intent is passed
        // to the main screen by hand, as the caller of formIntent.
        shadowOf(main).receiveResult(formIntent, Activity.RESULT_OK, shadowOf(registered).getResultIntent());
        Screens.tap(Screens.dialogShowing("Welcome").getWindow().getDecorView(), "Goto home page");
        ShadowLooper.idleMainLooper();
        // Going home from the welcome dialog leaves the main pager on the home tab.
        assertEquals(MainActivity.TAB_HOME, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());

        // Now that the account is a member, the same notification names the home screen instead of
        // the form.
        assertEquals(VarioActivity.class.getName(), Vario.openFromNotification(main, "0965000201").getComponent().getClassName());
    }

    /** Signing up keeps the profile's gender (female) and sends the birth date in the server's form. */
    @Test
    public void signingUpKeepsTheProfilesGenderAndBirthDate() throws Exception {
        MainActivity main = Screens.signedIn("0965000211");
        Vario.addVario(League.signedInUser(), "MH1K2VA12RK096521");
        // Gender 0 is set before the form opens; fill never touches gender, so it must come back
        // unchanged.
        StubBackend.call(League.signedInUser(), "POST", "customer/profile", "gender", "0");
        VarioFillPersonalInfoActivity form = League.open(Vario.openFromNotification(main, "0965000211"));
        fill(form);
        next(form);
        StubBackend.waitFor(form::isFinishing);
        // The date typed day-first as 20/03/1995 must come back in the profile as 1995-03-20.
        String profile = Screens.asUser("GET", "customer/profile");
        // The profile text is the failure message, so a mismatch shows what was stored.
        assertTrue(profile, profile.contains("\"gender\":\"0\"") && profile.contains("\"date_of_birth\":\"1995-03-20\""));
    }

    /** The signed-in user's answer to Vario Day Ha Noi, as the backend keeps it. */
    private static String answer() {
        // Any checked exception is rethrown unchecked so the call fits inside a wait's condition
        // lambda.
        try {
            // This is event 9201, the same id the survey's completion intent carries.
            return Screens.asUser("GET", "vario-detail-event", "id", "9201");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The club's news, newest first, and one of them with the other news; a search with no
     * match says so; an event's page, where the member registers to go (kept), and its survey:
     * submit waits for every question's answer; the answers kept show again with no submit; the
     * other event's survey.
     */
    @Test
    public void aMemberReadsTheNewsRegistersForAnEventAndAnswersItsSurvey() throws Exception {
        MainActivity main = Screens.signedIn("0965000701");
        Vario.signUp(League.signedInUser(), "Diệp Thị Xoan", "MH1K2VB17RK096507");
        VarioActivity home = League.open(Vario.openFromNotification(main, "0965000701"));
        // The register button going away is how the home shows that the account is a member.
        Screens.waitWithFrames(() -> home.findViewById(R.id.vario_activity_btn_register_views).getVisibility() == View.GONE); // the home's answer: a member
        assertFalse(home.findViewById(R.id.vario_activity_tv_club_name).isShown() || home.findViewById(R.id.vario_activity_tv_my_name).isShown()); // of no club yet
        Screens.click(home, R.id.vario_activity_cv_news);
        VarioNewsEventActivity newsAndEvents = Screens.next(home);
        RecyclerView news = newsAndEvents.findViewById(R.id.vario_news_rcv_news);
        // All three news items must be there, with the first row laid out, before its texts are
        // read.
        Screens.waitWithFrames(() -> news.getAdapter().getItemCount() == 3 && news.findViewHolderForAdapterPosition(0) != null);
        // The first row must hold the newest item's title and its date and time, which shows
        // newest-first ordering.
        assertEquals(List.of("Cộng đồng Vario chào mùa hè", "01/06/2024 08:00"), StartApp.texts(news.findViewHolderForAdapterPosition(0).itemView));
        SearchView search = ((View) news.getParent()).findViewById(R.id.vario_news_search_view);
        // Passing true submits the query; the no-search text is asserted without a wait, so the
        // filtering must take effect at once.
        search.setQuery("Winner", true);
        assertEquals(View.VISIBLE, ((View) news.getParent()).findViewById(R.id.txtNoSearch).getVisibility());
        // Clearing the query brings back the full list before a row is looked up in it.
        search.setQuery("", true);
        Screens.waitWithFrames(() -> League.row(news, "Chăm sóc xe tay ga mùa mưa") != null);
        Screens.tap(League.row(news, "Chăm sóc xe tay ga mùa mưa"));
        VarioDetailNewsActivity article = Screens.next(newsAndEvents);
        RecyclerView otherNews = article.findViewById(R.id.rcvOtherNews);
        // Two other items means the opened article is left out of the three.
        Screens.waitWithFrames(() -> otherNews.getAdapter().getItemCount() == 2);
        assertEquals("Chăm sóc xe tay ga mùa mưa", ((TextView) article.findViewById(R.id.tf_tittle_event)).getText().toString());

        // Events are the pager's second tab, index 1.
        Screens.tapTab(newsAndEvents.findViewById(R.id.tabLayout), newsAndEvents.findViewById(R.id.viewPager), 1);
        RecyclerView events = newsAndEvents.findViewById(R.id.rcvEvents);
        Screens.waitWithFrames(() -> League.shows(events, "Vario Day Hà Nội", "Hành trình Vario về miền Tây"));
        Screens.tap(League.row(events, "Vario Day Hà Nội"));
        // The intent is kept so the same event can be opened again after the survey.
        Intent eventIntent = Screens.nextIntent(newsAndEvents);
        VarioDetailEventActivity event = League.open(eventIntent);
        Screens.waitWithFrames(() -> Screens.texts(event).contains("05/10/2030 08:00 - 05/10/2030 17:00"));
        assertTrue(Screens.texts(event).contains("Công viên Thống Nhất, Hai Bà Trưng, Hà Nội"));
        Screens.click(event, R.id.btn_will);
        // The backend stores going as action 1 in the event's detail; the wait polls that detail
        // until the click has landed.
        StubBackend.waitFor(() -> answer().contains("\"action\":1"));

        Screens.click(event, R.id.btn_concem);
        EventSurveyActivity survey = Screens.next(event);
        RecyclerView questions = survey.findViewById(R.id.rv_event_survey_content);
        View submit = survey.findViewById(R.id.event_survey_btn_submit);
        Screens.waitWithFrames(() -> Screens.texts(survey).contains("Câu lạc bộ"));
        // One answer leaves submit disabled, because every question needs an answer.
        Screens.tap(Screens.button(questions, "Câu lạc bộ"));
        assertFalse(submit.isEnabled());
        // The second question is scrolled into view first, because its button only exists once its
        // row is bound.
        questions.scrollToPosition(1);
        Screens.waitWithFrames(() -> Screens.texts(survey).contains("Giao lưu"));
        Screens.tap(Screens.button(questions, "Giao lưu"));
        assertTrue(submit.isEnabled());
        Screens.click(survey, R.id.event_survey_btn_submit);
        SurveyEventCompleteActivity done = Screens.next(survey);
        Screens.click(done, R.id.btn_completed_survey);
        // Completion leads back to event 9201 through EVENT_KEY; the default of 0 would fail the
        // check.
        assertEquals(9201, Screens.nextIntent(done).getIntExtra("EVENT_KEY", 0));

        // Opening the kept intent again shows Unregister, the registration that was stored.
        VarioDetailEventActivity again = League.open(eventIntent);
        Screens.waitWithFrames(() -> "Unregister".contentEquals(((TextView) again.findViewById(R.id.txtGoing)).getText()));
        Screens.click(again, R.id.btn_concem);
        EventSurveyActivity answered = Screens.next(again);
        Screens.waitWithFrames(() -> Screens.texts(answered).contains("Câu lạc bộ"));
        assertTrue(Screens.button(answered.findViewById(R.id.rv_event_survey_content), "Câu lạc bộ").isChecked());
        // With answers already stored, the first answer shows checked and the submit button is
        // hidden.
        assertFalse(answered.findViewById(R.id.event_survey_btn_submit).isShown());

        // The events list still belongs to the news screen, and the other event's survey loads its
        // own questions.
        Screens.tap(League.row(events, "Hành trình Vario về miền Tây"));
        VarioDetailEventActivity journey = League.open(Screens.nextIntent(newsAndEvents));
        Screens.click(journey, R.id.btn_concem);
        EventSurveyActivity journeySurvey = Screens.next(journey);
        Screens.waitWithFrames(() -> Screens.texts(journeySurvey).contains("Cùng câu lạc bộ"));
    }

    /**
     * The leader of Vario Bien Dong (860 points) sees the national ranking, his club's place
     * (third in the nation, first of the Centre) and the top three; a search by name, and one that
     * matches no club, which says so; the sub-prizes of the first kind and the awards.
     */
    @Test
    public void aLeaderSeesTheClubRankingSubPrizesAndAwards() throws Exception {
        MainActivity main = Screens.signedIn("0965000801");
        Vario.signUp(League.signedInUser(), "Kha Văn Trọng", "MH1K2SA18RK096508");
        // Club 501 is made this account's club with the leader role.
        StubBackend.backOffice("club-leader-vario", "phone", "0965000801", "club_id", "501");
        VarioActivity home = League.open(Vario.openFromNotification(main, "0965000801"));
        Screens.click(home, R.id.vario_activity_cv_leader_board);
        ClubRankingVarioActivity ranking = Screens.next(home);

        RecyclerView table = ranking.findViewById(R.id.rv_list_ranking);
        // The national table must hold seven clubs before rows are read.
        Screens.waitWithFrames(() -> table.getAdapter().getItemCount() == 7 && League.row(table, "Vario Sài Gòn") != null);
        assertTrue(StartApp.texts(League.row(table, "Vario Sài Gòn")).containsAll(List.of("1110", "Miền Nam", "TP. Hồ Chí Minh")));
        View mine = ranking.findViewById(R.id.layout_my_province_ranking);
        assertEquals(View.VISIBLE, mine.getVisibility());
        // The block for the account's own club shows its place in the region, its grade, points
        // and area.
        assertTrue(StartApp.texts(mine).containsAll(List.of("01", "A", "Vario Biển Đông", "860", "Miền Trung", "Đà Nẵng")));
        // the top three come in an answer of their own
        Screens.waitWithFrames(() -> "930 Point top ranking".contentEquals(((TextView) ranking.findViewById(R.id.tv_point_second_user)).getText()));
        android.widget.SearchView search = ranking.findViewById(R.id.search_view_ranking);
        // A partial name must narrow the table to a single club.
        search.setQuery("Hồ", true);
        Screens.waitWithFrames(() -> table.getAdapter().getItemCount() == 1 && League.row(table, "Vario Hồ Tây") != null);
        search.setQuery("Winner", true);
        // A query with no matching club shows the no-result text; the wait lets the search finish
        // first.
        Screens.waitWithFrames(() -> ranking.findViewById(R.id.tv_no_search_result).getVisibility() == View.VISIBLE);

        RecyclerView prizes = ranking.findViewById(R.id.rv_table_list_sub_prize);
        RecyclerView awards = ranking.findViewById(R.id.rv_award_structure);
        // Both lists are filled before either tab is clicked, and the clicks only change which
        // list is shown.
        Screens.waitWithFrames(() -> prizes.getAdapter().getItemCount() == 3 && awards.getAdapter().getItemCount() == 2);
        Screens.click(ranking, R.id.tv_sub_prizes);
        Screens.waitWithFrames(() -> League.row(prizes, "Vario Biển Đông") != null);
        // The club's own row in the sub-prizes must show 28.
        assertTrue(StartApp.texts(League.row(prizes, "Vario Biển Đông")).contains("28"));
        Screens.click(ranking, R.id.tv_award_structure);
        Screens.waitWithFrames(() -> League.shows(awards, "Giải toàn quốc", "Giải khu vực"));
    }

    /** The album Vario Day 2023 as the backend shows it to the signed-in user (the pictures they like). */
    private static String likes() {
        // Wrapped the same way as answer, so it can be called inside a wait's condition.
        try {
            return Screens.asUser("GET", "detail-gallery-vario", "id", "701");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The album list of the library's favourites tab. */
    private static RecyclerView favouriteAlbums(GalleryVarioActivity library) throws Exception {
        // The wait holds until the favourites fragment exists and has a view, since its page is
        // created after the tab is tapped.
        Screens.waitWithFrames(() -> library.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FavoriteGalleryVarioFragment && f.getView() != null));
        for (androidx.fragment.app.Fragment page : library.getSupportFragmentManager().getFragments()) {
            if (page instanceof FavoriteGalleryVarioFragment) {
                // The wait above has already seen a view here, so requireView finds one.
                return page.requireView().findViewById(R.id.rv_gallery_album);
            }
        }
        throw new AssertionError("no favourites tab");
    }

    /**
     * The club's media library: its albums; in Vario Day 2023 (three pictures, a video) the
     * member likes a picture; the library opened again lists that album among the favourites, with
     * the liked picture only.
     */
    @Test
    public void aMemberLikesAPictureOfTheClubLibrary() throws Exception {
        MainActivity main = Screens.signedIn("0965000901");
        Vario.signUp(League.signedInUser(), "Yên Thị Lụa", "MH1K2VA19RK096509");
        VarioActivity home = League.open(Vario.openFromNotification(main, "0965000901"));
        Screens.click(home, R.id.vario_activity_cv_library);
        GalleryVarioActivity library = Screens.next(home);
        RecyclerView albums = library.findViewById(R.id.rv_gallery_album);
        Screens.waitWithFrames(() -> League.shows(albums, "Vario Day 2023", "Dã ngoại Ba Vì"));
        // The album row shows 4, matching its three pictures and one video.
        assertTrue(StartApp.texts(League.row(albums, "Vario Day 2023")).contains("4"));
        Screens.tap(League.row(albums, "Vario Day 2023"));
        DetailAlbumGalleryVarioActivity album = Screens.next(library);
        RecyclerView pictures = album.findViewById(R.id.rv_image);
        Screens.waitWithFrames(() -> pictures.getAdapter().getItemCount() == 3 && pictures.findViewHolderForAdapterPosition(0) != null
                && ((RecyclerView) album.findViewById(R.id.rv_video)).getAdapter().getItemCount() == 1);
        Screens.tap(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.icon_love));
        // The backend stores the like as like 1 in the album's detail; the wait polls until it
        // appears.
        StubBackend.waitFor(() -> likes().contains("\"like\":1"));

        // The library is opened again from the home, so the favourites list is loaded after the
        // like.
        Screens.click(home, R.id.vario_activity_cv_library);
        GalleryVarioActivity again = Screens.next(home);
        // Tab index 1 is the favourites tab.
        Screens.tap(((TabLayout) again.findViewById(R.id.tab_layout)).getTabAt(1).view);
        RecyclerView favouriteAlbums = favouriteAlbums(again);
        Screens.waitWithFrames(() -> League.row(favouriteAlbums, "Vario Day 2023") != null);
        // The favourite album counts only the one liked picture.
        assertTrue(StartApp.texts(League.row(favouriteAlbums, "Vario Day 2023")).contains("1"));
        League.slid(again, favouriteAlbums);
        Screens.tap(League.row(favouriteAlbums, "Vario Day 2023"));
        FavoriteDetailAlbumVarioActivity liked = Screens.next(again);
        RecyclerView likedPictures = liked.findViewById(R.id.rv_image);
        Screens.waitWithFrames(() -> likedPictures.getAdapter().getItemCount() == 1);
        Screens.tap(liked.findViewById(R.id.back));
        // Tapping back must finish the liked-pictures screen.
        Screens.waitWithFrames(liked::isFinishing);
    }

    /** The club's news and events, made anew (the phone turned), then pulled to refresh: the news load again. */
    @Test
    public void theNewsRefreshAfterTheScreenIsMadeAnew() throws Exception {
        Screens.signedIn("0965001002");
        // The screen is built directly, without a notification or club setup.
        ActivityController<VarioNewsEventActivity> screen = Robolectric.buildActivity(VarioNewsEventActivity.class).setup().visible();
        // Recreating right after setup means the new instance has to load the news by itself.
        screen.recreate();
        RecyclerView news = screen.get().findViewById(R.id.vario_news_rcv_news);
        Screens.waitWithFrames(() -> news.getAdapter().getItemCount() == 3);
        // onRefresh is called directly, as a pull to refresh would call it, and the list must end
        // up with three items again.
        screen.get().onRefresh();
        Screens.waitWithFrames(() -> news.getAdapter().getItemCount() == 3 && news.findViewHolderForAdapterPosition(0) != null);
    }
}
