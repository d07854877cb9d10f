/*
 * Drives the Winner League screens end to end under Robolectric with a paused main looper. Each
 * test signs a user in on the main screen, sets up state on the backend through League and
 * StubBackend, opens the league from the notification intent, then taps through views and waits
 * for what the backend's answers render. State passes from step to step as the activities returned
 * by Screens.next or League.open, and as intents kept to reopen a screen later. A later check can
 * therefore see what an earlier step stored on the backend. The helpers answer and likes read that
 * stored state back as raw JSON text, and favouriteAlbums and fill are shared by several tests.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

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

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.ClubRankingActivity;
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.DetailAlbumGalleryActivity;
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.FavoriteDetailAlbumActivity;
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.GalleryWinnerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.fragment.FavoriteGalleryWinnerFragment;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.fillpersonalinfo.FillPersonalInfoActivity;
import vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.termandcondition.TermAndConditionActivity;

/** The Winner League's home, its sign-up, news and events, ranking and media gallery (data/winner-league.json). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WinnerLeagueActivityTest {

    /** A member whom the back office made leader of Winner Long Bien opens the league's home from the notification centre. */
    @Test
    public void aLeaderOpensTheLeagueHomeFromTheNotificationCentre() throws Exception {
        // The returned main screen is used later as the parent for notification intents, and as
        // the receiver of results handed back by hand.
        MainActivity main = Screens.signedIn("0959000101");
        // The league sign-up and the leader role are both set before the home is opened, so the
        // home's first load already sees a member who leads a club.
        League.signUp(League.signedInUser(), "Phạm Minh Khôi");
        StubBackend.backOffice("club-leader", "phone", "0959000101", "club_id", "103");

        // League.openFromNotification gives back an intent, which League.open then launches.
        WinnerLeagueActivity home = League.open(League.openFromNotification(main, "0959000101"));
        // The home fills in from a backend answer, so the assertion below runs only once the club
        // name has shown.
        Screens.waitWithFrames(() -> Screens.texts(home).contains("Winner Long Biên"));
        // The join date is expected to be the day the test runs, as two-digit day, two-digit month
        // and four-digit year, so the check holds on any day.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertTrue(Screens.texts(home).containsAll(List.of("Phạm Minh Khôi", "Score: 540", "Role: Leader", "Join date: " + today)));
    }

    /**
     * A user with no Winner is sent from the league's notification to the sign-up form,
     * which the backend refuses; with a Winner in the garage the sign-up goes through, the welcome
     * shows, and the same notification then opens the league's home.
     */
    @Test
    public void signingUpNeedsAWinnerThenTheLeagueOpens() throws Exception {
        MainActivity main = Screens.signedIn("0959000201");
        League.sellWinners(League.signedInUser());
        // The intent is kept because the same intent is used again when handing a result to the
        // main screen.
        Intent formIntent = League.openFromNotification(main, "0959000201");
        FillPersonalInfoActivity form = League.open(formIntent);
        fill(form);
        Screens.click(form, R.id.btn_next);
        // In paused looper mode, posted work runs only when the looper is idled. The dialog's exit
        // is idled through before the form's finishing state is checked.
        Screens.tap(Screens.dialogShowing("NO WINNER VEHICLE").getWindow().getDecorView(), form.getString(R.string.exit));
        ShadowLooper.idleMainLooper();
        assertTrue(form.isFinishing());

        // With a Winner added, a fresh intent and a fresh form are needed, since the first form
        // finished.
        League.addWinner(League.signedInUser(), "RLHKF1510RY000960");
        formIntent = League.openFromNotification(main, "0959000201");
        form = League.open(formIntent);
        Screens.click(form, R.id.tv_term_and_condition);
        TermAndConditionActivity terms = Screens.next(form);
        // The terms screen is checked through the shadow of its WebView: the last
        // loadDataWithBaseURL call must carry the charter's title.
        ShadowWebView termsPage = shadowOf((WebView) terms.findViewById(R.id.webview));
        Screens.waitWithFrames(() -> termsPage.getLastLoadDataWithBaseURL() != null
                && termsPage.getLastLoadDataWithBaseURL().data.contains("Điều lệ Winner League"));
        // The form stays alive while the terms screen is open, so it is filled and submitted
        // directly.
        fill(form);
        Screens.click(form, R.id.btn_next);
        FillPersonalInfoActivity registered = form;
        // The form finishes only after the backend accepts the sign-up, so the result code is read
        // after this wait.
        StubBackend.waitFor(registered::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(registered).getResultCode());
        // Robolectric does not route activity results on its own. The form's result is delivered
        // to the main screen with the kept intent, as if the main screen had started the form for
        // a result, and that delivery is what brings up the welcome dialog.
        shadowOf(main).receiveResult(formIntent, Activity.RESULT_OK, shadowOf(registered).getResultIntent());
        // "Goto home page" is expected to move the main pager to TAB_HOME. The looper is idled
        // first so the page change has run before it is read.
        Screens.tap(Screens.dialogShowing("Welcome").getWindow().getDecorView(), "Goto home page");
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.TAB_HOME, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());

        // Only the resolved component is compared and nothing is launched: once the user has
        // signed up, the same notification now targets WinnerLeagueActivity instead of the form.
        assertEquals(WinnerLeagueActivity.class.getName(), League.openFromNotification(main, "0959000201").getComponent().getClassName());
    }

    /** The signed-in user's answer to Winner League Day Ha Noi, as the backend keeps it. */
    private static String answer() {
        // Screens.asUser declares a checked exception, so it is wrapped here to let the method sit
        // inside the conditions passed to StubBackend.waitFor.
        try {
            return Screens.asUser("GET", "wl-detail-event", "id", "8001");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The album Winner League Day 2023 as the backend shows it to the signed-in user (the pictures they like). */
    private static String likes() {
        // Wrapped for the same reason as answer, for the album with id 501.
        try {
            return Screens.asUser("GET", "detail-gallery", "id", "501");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The album list of the library's favourites tab. */
    private static RecyclerView favouriteAlbums(GalleryWinnerActivity library) throws Exception {
        // Right after the tab is tapped, the favourites fragment may not be attached yet or may
        // have no view. The loop below runs only once one exists with a view, so requireView
        // cannot throw.
        Screens.waitWithFrames(() -> library.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FavoriteGalleryWinnerFragment && f.getView() != null));
        for (androidx.fragment.app.Fragment page : library.getSupportFragmentManager().getFragments()) {
            if (page instanceof FavoriteGalleryWinnerFragment) {
                return page.requireView().findViewById(R.id.rv_gallery_album);
            }
        }
        // Reached only if no favourites fragment is found after the wait returns.
        throw new AssertionError("no favourites tab");
    }

    /** The form's required fields (name, birth date, province, district) and the terms box. */
    private static void fill(FillPersonalInfoActivity form) throws Exception {
        // Fields are typed only after the form's loading indicator stops showing, so the form is
        // not still loading when values go in.
        Screens.waitWithFrames(() -> form.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
        Screens.type(form, R.id.etName, "Đoàn Văn Lực");
        Screens.type(form, R.id.etDOB, "15/08/1990");
        Screens.pick(form, R.id.id_province_popup, "Hà Nội");
        // The district is picked after the province, whose choice the district list follows.
        Screens.pick(form, R.id.district_popup, "Quận Ba Đình");
        // The terms box is ticked last, after all required fields hold values.
        Screens.tap(form.findViewById(R.id.cb_term_and_condition));
    }

    /**
     * The league's news, newest first, and one of them with the other news, shared; a search
     * with no match says so; an event's page, shared, where the member answers Going, then
     * Interested: the page opened again shows the answer kept.
     */
    @Test
    public void aMemberReadsTheNewsAndAnswersAnEvent() throws Exception {
        MainActivity main = Screens.signedIn("0959000701");
        League.signUp(League.signedInUser(), "Quách Thị Yến");
        WinnerLeagueActivity home = League.open(League.openFromNotification(main, "0959000701"));
        // A hidden register button is the home's sign that the user is a member. The next line
        // checks that no club name or member name is shown, meaning the user has no club yet.
        Screens.waitWithFrames(() -> home.findViewById(R.id.btnRegisterViews).getVisibility() == View.GONE); // the home's answer: a member
        assertFalse(home.findViewById(R.id.tv_club_name).isShown() || home.findViewById(R.id.tv_my_name).isShown()); // of no club yet
        Screens.click(home, R.id.cv_news);
        WlNewsEventActivity newsAndEvents = Screens.next(home);
        RecyclerView news = newsAndEvents.findViewById(R.id.rcvNews);
        // The seeded data holds three news items; the rows are read only once all three are in the
        // adapter.
        Screens.waitWithFrames(() -> news.getAdapter().getItemCount() == 3);
        assertEquals("Winner League khởi động mùa giải mới", StartApp.texts(League.row(news, "Winner League khởi động mùa giải mới")).get(0));
        // Position 0 must be the newest item, its texts being the title followed by its time.
        assertEquals(List.of("Winner League khởi động mùa giải mới", "10/05/2024 08:00"), StartApp.texts(news.findViewHolderForAdapterPosition(0).itemView));
        ((SearchView) ((View) news.getParent()).findViewById(R.id.searchView)).setQuery("Vario", true);
        // "Vario" matches no news, so the empty-search text must be visible.
        assertEquals(View.VISIBLE, ((View) news.getParent()).findViewById(R.id.txtNoSearch).getVisibility());
        ((SearchView) ((View) news.getParent()).findViewById(R.id.searchView)).setQuery("", true);
        // Clearing the query restores the full list, so the wait is for a row that was filtered
        // out.
        Screens.waitWithFrames(() -> League.row(news, "Kỹ năng lái xe đường dài an toàn") != null);
        Screens.tap(League.row(news, "Kỹ năng lái xe đường dài an toàn"));
        WlDetailNewsActivity article = Screens.next(newsAndEvents);
        RecyclerView otherNews = article.findViewById(R.id.rcvOtherNews);
        Screens.waitWithFrames(() -> otherNews.getAdapter().getItemCount() == 2);
        assertEquals("Winner League khởi động mùa giải mới", ((WlNewsAdapter) otherNews.getAdapter()).getCurrentData().get(0).getTitle());
        assertEquals("Kỹ năng lái xe đường dài an toàn", ((TextView) article.findViewById(R.id.tf_tittle_event)).getText().toString());
        Screens.click(article, R.id.btnShareContainer);
        // The shared link carries the article's id as its query parameter.
        assertEquals("https://www.crm-app.example/wldetailnews?id=7003", League.shared(article));

        // Tab index 1 of the news-and-events pager is the events page.
        Screens.tapTab(newsAndEvents.findViewById(R.id.tabLayout), newsAndEvents.findViewById(R.id.viewPager), 1);
        RecyclerView events = newsAndEvents.findViewById(R.id.rcvEvents);
        Screens.waitWithFrames(() -> League.shows(events, "Winner League Day Hà Nội", "Hành trình xuyên Việt Winner"));
        Screens.tap(League.row(events, "Winner League Day Hà Nội"));
        // The event's intent is kept so the same event page can be opened again at the end to read
        // the stored answer.
        Intent eventIntent = Screens.nextIntent(newsAndEvents);
        WlDetailEventActivity event = League.open(eventIntent);
        Screens.waitWithFrames(() -> Screens.texts(event).contains("06/09/2030 08:00 - 06/09/2030 17:00"));
        assertTrue(Screens.texts(event).contains("Công viên Yên Sở, Hoàng Mai, Hà Nội"));
        Screens.click(event, R.id.tv_shared_infor_club);
        assertEquals("https://www.crm-portal.example/wldetailevent?id=8001", League.shared(event));
        Screens.click(event, R.id.btn_will);
        // Going is stored as action 1, and Interested (next click) as action 2. Each wait reads
        // the backend through answer until the change lands.
        StubBackend.waitFor(() -> answer().contains("\"action\":1"));
        Screens.click(event, R.id.btn_concem);
        StubBackend.waitFor(() -> answer().contains("\"action\":2"));
        // A fresh page from the kept intent must draw its state from the backend. A white
        // Interested label and a non-white Going label show the last answer was kept.
        WlDetailEventActivity again = League.open(eventIntent);
        int white = again.getResources().getColor(R.color.white);
        Screens.waitWithFrames(() -> ((TextView) again.findViewById(R.id.txtInterested)).getCurrentTextColor() == white);
        assertTrue(((TextView) again.findViewById(R.id.txtGoing)).getCurrentTextColor() != white);
    }

    /**
     * The leader of Winner Song Han (870 points) sees the national ranking, his club's
     * place (third in the nation, first of the Centre) and the top three; a search by name, and
     * one that matches no club, which says so; the sub-prizes of the first kind and the awards.
     */
    @Test
    public void aLeaderSeesTheClubRankingSubPrizesAndAwards() throws Exception {
        MainActivity main = Screens.signedIn("0959000801");
        League.signUp(League.signedInUser(), "Lưu Đức Thịnh");
        StubBackend.backOffice("club-leader", "phone", "0959000801", "club_id", "201");
        WinnerLeagueActivity home = League.open(League.openFromNotification(main, "0959000801"));
        // The leader board card opens the club ranking screen.
        Screens.click(home, R.id.cv_leader_board);
        ClubRankingActivity ranking = Screens.next(home);

        RecyclerView table = ranking.findViewById(R.id.rv_list_ranking);
        // The national table holds eight clubs once loaded. The Sài Gòn row is read for its
        // points, region and province.
        Screens.waitWithFrames(() -> table.getAdapter().getItemCount() == 8 && League.row(table, "Winner Sài Gòn") != null);
        assertTrue(StartApp.texts(League.row(table, "Winner Sài Gòn")).containsAll(List.of("1020", "Miền Nam", "TP. Hồ Chí Minh")));
        View mine = ranking.findViewById(R.id.layout_my_province_ranking);
        assertEquals(View.VISIBLE, mine.getVisibility());
        // The own-club panel shows the club's place, name, its 870 points, region and province.
        assertTrue(StartApp.texts(mine).containsAll(List.of("01", "A", "Winner Sông Hàn", "870", "Miền Trung", "Đà Nẵng")));
        // the top three come in an answer of their own
        Screens.waitWithFrames(() -> "980 Point top ranking".contentEquals(((TextView) ranking.findViewById(R.id.tv_point_second_user)).getText()));
        android.widget.SearchView search = ranking.findViewById(R.id.search_view_ranking);
        // The search "Long" narrows the table to the single club whose name contains it.
        search.setQuery("Long", true);
        Screens.waitWithFrames(() -> table.getAdapter().getItemCount() == 1 && League.row(table, "Winner Long Biên") != null);
        search.setQuery("Vario", true);
        // A search with no match shows the no-result text instead of rows.
        Screens.waitWithFrames(() -> ranking.findViewById(R.id.tv_no_search_result).getVisibility() == View.VISIBLE);

        RecyclerView prizes = ranking.findViewById(R.id.rv_table_list_sub_prize);
        RecyclerView awards = ranking.findViewById(R.id.rv_award_structure);
        // Both lists fill before their tabs are tapped: four sub-prize rows and two award rows.
        Screens.waitWithFrames(() -> prizes.getAdapter().getItemCount() == 4 && awards.getAdapter().getItemCount() == 2);
        Screens.click(ranking, R.id.tv_sub_prizes);
        Screens.waitWithFrames(() -> League.row(prizes, "Winner Sông Hàn") != null);
        // Winner Sông Hàn's sub-prize row must show 25.
        assertTrue(StartApp.texts(League.row(prizes, "Winner Sông Hàn")).contains("25"));
        Screens.click(ranking, R.id.tv_award_structure);
        Screens.waitWithFrames(() -> League.shows(awards, "Giải toàn quốc", "Giải khu vực"));
    }

    /**
     * The league's media library: its albums; in Winner League Day 2023 (two pictures, a
     * video) the member likes a picture; the library opened again lists that album among the
     * favourites, with the liked picture only.
     */
    @Test
    public void aMemberLikesAPictureOfTheLeagueLibrary() throws Exception {
        MainActivity main = Screens.signedIn("0959000901");
        League.signUp(League.signedInUser(), "Ông Thị Bích");
        WinnerLeagueActivity home = League.open(League.openFromNotification(main, "0959000901"));
        Screens.click(home, R.id.cv_library);
        GalleryWinnerActivity library = Screens.next(home);
        RecyclerView albums = library.findViewById(R.id.rv_gallery_album);
        Screens.waitWithFrames(() -> League.shows(albums, "Winner League Day 2023", "Hành trình mùa xuân"));
        // The album row's count is 3: its two pictures plus its one video.
        assertTrue(StartApp.texts(League.row(albums, "Winner League Day 2023")).contains("3"));
        Screens.tap(League.row(albums, "Winner League Day 2023"));
        DetailAlbumGalleryActivity album = Screens.next(library);
        RecyclerView pictures = album.findViewById(R.id.rv_image);
        // The first picture's view holder must exist before its heart icon can be tapped below.
        Screens.waitWithFrames(() -> pictures.getAdapter().getItemCount() == 2 && pictures.findViewHolderForAdapterPosition(0) != null
                && ((RecyclerView) album.findViewById(R.id.rv_video)).getAdapter().getItemCount() == 1);
        Screens.tap(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.icon_love));
        // The like is confirmed on the backend as "like":1 in the album detail, not only on
        // screen.
        StubBackend.waitFor(() -> likes().contains("\"like\":1"));

        // The library is opened again from the home, so its favourites come from a fresh load.
        Screens.click(home, R.id.cv_library);
        GalleryWinnerActivity again = Screens.next(home);
        // Tab index 1 of the library is the favourites tab.
        Screens.tap(((TabLayout) again.findViewById(R.id.tab_layout)).getTabAt(1).view);
        RecyclerView favouriteAlbums = favouriteAlbums(again);
        Screens.waitWithFrames(() -> League.row(favouriteAlbums, "Winner League Day 2023") != null);
        // The favourite album's count is 1, because only the liked picture is counted, not the
        // album's three items.
        assertTrue(StartApp.texts(League.row(favouriteAlbums, "Winner League Day 2023")).contains("1"));
        League.slid(again, favouriteAlbums);
        Screens.tap(League.row(favouriteAlbums, "Winner League Day 2023"));
        FavoriteDetailAlbumActivity liked = Screens.next(again);
        RecyclerView likedPictures = liked.findViewById(R.id.rv_image);
        // The favourite album screen lists only the one liked picture.
        Screens.waitWithFrames(() -> likedPictures.getAdapter().getItemCount() == 1);
        Screens.tap(liked.findViewById(R.id.back_button));
        Screens.waitWithFrames(liked::isFinishing);
    }

    /** Back from a favourite album, the library still shows the favourites, the tab it is on. */
    @Test
    public void backFromAFavouriteAlbumTheLibraryStillShowsTheFavourites() throws Exception {
        MainActivity main = Screens.signedIn("0959006003");
        League.signUp(League.signedInUser(), "Ông Văn Lâm");
        // The like is posted straight to the backend, so the favourites tab already holds one
        // album when the library opens.
        Screens.asUser("POST", "like-gallery", "name", "wlday-1.jpg", "gallery_id", "501", "type", "image");
        WinnerLeagueActivity home = League.open(League.openFromNotification(main, "0959006003"));
        Screens.click(home, R.id.cv_library);
        // The library is built through an ActivityController rather than Screens.next. This lets
        // the test pause and resume it around the child screen, as happens when one activity
        // covers another.
        ActivityController<GalleryWinnerActivity> library = Robolectric.buildActivity(GalleryWinnerActivity.class, Screens.nextIntent(home)).setup().visible();
        Screens.tap(((TabLayout) library.get().findViewById(R.id.tab_layout)).getTabAt(1).view);
        RecyclerView favouriteAlbums = favouriteAlbums(library.get());
        Screens.waitWithFrames(() -> League.row(favouriteAlbums, "Winner League Day 2023") != null);
        League.slid(library.get(), favouriteAlbums);
        Screens.tap(League.row(favouriteAlbums, "Winner League Day 2023"));
        // The library is paused before the favourite album opens on top of it.
        FavoriteDetailAlbumActivity liked = Screens.next(library.pause().get());
        Screens.tap(liked.findViewById(R.id.back_button));
        Screens.waitWithFrames(liked::isFinishing);
        // Resumed only after the album screen has finished, followed by frames so the library lays
        // out again before the favourites list is checked.
        library.resume();
        Screens.frames(library.get());
        assertTrue(Screens.whole(favouriteAlbums(library.get())));
    }
}
