/*
 * Exercises the league's club screens under Robolectric with a paused main looper: finding,
 * joining and leaving a club, plus a leader's approvals, removals, gallery changes and monthly
 * reports. Most tests first create accounts, join requests and leader roles on the backend through
 * League and StubBackend, then open the screens that load that state. Private helpers open the
 * league home or the user's own club page and wait for the first load. tapRegister and button find
 * a club row among the list's laid-out children by its texts. Several tests then switch user or
 * reopen a screen with a kept intent to check what the backend stored.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.DisplayImageActivity;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.GalleryClubActivity;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.GalleryNonLeaderActivity;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.ListClubWinnerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.RegionAreaWinnerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.SearchClubActivity;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.club.DetailClubWinnerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.dialog.DialogConfirmError;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.ui.OrganizationActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.galleryclub.adapter.GalleryAdapterMember;

/** The Winner League's clubs (data/winner-league.json): finding, joining and leaving one; its leader's work. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WinnerLeagueClubsTest {

    /** The league's home of the user signed in, opened from the notification centre. */
    private static WinnerLeagueActivity home(MainActivity main, String phone) throws Exception {
        // Callers start only after the home's loading indicator is gone, that is, after its first
        // load.
        WinnerLeagueActivity home = League.open(League.openFromNotification(main, phone));
        Screens.waitWithFrames(() -> home.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return home;
    }

    /** Taps the join/unregister button of the club list's row of club. */
    private static void tapRegister(RecyclerView clubs, String club) {
        // Only the rows currently laid out as children are searched, so the club must be on
        // screen. Otherwise the error lists the texts that are shown.
        for (int i = 0; i < clubs.getChildCount(); i++) {
            View row = clubs.getChildAt(i);
            if (StartApp.texts(row).contains(club)) {
                // The button is tapped through Screens.tapRow, given the label it has at that
                // moment.
                Screens.tapRow(row.findViewById(R.id.btn_register), ((TextView) row.findViewById(R.id.btn_register)).getText().toString());
                return;
            }
        }
        throw new AssertionError("no club " + club + " in " + StartApp.texts(clubs));
    }

    /**
     * Returns the register button's texts in list form, such as "[Unregister]" as compared in
     * aMemberFindsJoinsAndLeavesAClub. When no laid-out row holds the club it returns "no row", so
     * a waiting condition keeps waiting instead of failing.
     */
    private static String button(RecyclerView clubs, String club) {
        for (int i = 0; i < clubs.getChildCount(); i++) {
            View row = clubs.getChildAt(i);
            if (StartApp.texts(row).contains(club)) {
                return StartApp.texts(row.findViewById(R.id.btn_register)).toString();
            }
        }
        return "no row";
    }

    /**
     * From the league's home, the organisation, the North's areas and Ha Noi's clubs; a
     * request to join Winner Cau Giay; a second request, to Winner Long Bien, is told the first is
     * waiting; the search finds Winner Cau Giay, whose page withdraws the request and sends it again;
     * once its leader has approved it the member leaves, and the club's history tells both.
     */
    @Test
    public void aMemberFindsJoinsAndLeavesAClub() throws Exception {
        MainActivity main = Screens.signedIn("0959000301");
        League.signUp(League.signedInUser(), "Nguyễn Hải Đăng");
        WinnerLeagueActivity home = home(main, "0959000301");

        Screens.click(home, R.id.cv_organization);
        OrganizationActivity organization = Screens.next(home);
        Screens.waitWithFrames(() -> Screens.texts(organization).contains("Tham gia các chuyến đi của câu lạc bộ"));
        Screens.tap(organization.findViewById(R.id.txtVehicleModel)); // the screen's end, scrolled to
        Screens.click(organization, R.id.cardv_clickto_listwinner);
        RegionAreaWinnerActivity areas = Screens.next(organization);
        // The areas screen lists each province with its club count, three for Hà Nội and one for
        // Hải Phòng.
        Screens.waitWithFrames(() -> Screens.texts(areas).containsAll(List.of("Miền Bắc", "Hà Nội", "3 CLB", "Hải Phòng", "1 CLB")));
        Screens.tapRow(areas.findViewById(R.id.rv_list_regionarea_winner), "Hà Nội");
        ListClubWinnerActivity clubs = Screens.next(areas);
        RecyclerView clubList = clubs.findViewById(R.id.rv_list_club);
        Screens.waitWithFrames(() -> StartApp.texts(clubList).containsAll(List.of("Winner Hà Nội Riders", "Winner Cầu Giấy", "Winner Long Biên")));
        tapRegister(clubList, "Winner Cầu Giấy");
        // After the first request the button reads "Unregister", meaning the request is waiting.
        Screens.waitWithFrames(() -> button(clubList, "Winner Cầu Giấy").equals("[Unregister]"));
        tapRegister(clubList, "Winner Long Biên");
        // A second request while the first waits brings up a dialog naming the waiting club.
        // Closing it must dismiss it.
        Dialog waiting = Screens.dialogShowing("Winner Cầu Giấy");
        Screens.tap(waiting.findViewById(R.id.btn_close));
        assertFalse(waiting.isShowing());

        Screens.click(clubs, R.id.iv_search);
        SearchClubActivity search = Screens.next(clubs);
        EditText query = search.findViewById(R.id.etSearch);
        query.setText("cầu");
        // The query is submitted through the keyboard's search action, as a user would.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv_list_club);
        Screens.waitWithFrames(() -> StartApp.texts(found).contains("Winner Cầu Giấy"));
        // "cầu" matches exactly one club.
        assertEquals(1, found.getAdapter().getItemCount());
        Screens.tapRow(found, "Winner Cầu Giấy");
        DetailClubWinnerActivity club = Screens.next(search);
        TextView joinButton = club.findViewById(R.id.tv_click_join_club);
        // The club page shows the same waiting state as the list, through its "Unregister" label.
        Screens.waitWithFrames(() -> "Unregister".contentEquals(joinButton.getText()));
        assertTrue(Screens.texts(club).containsAll(List.of("Winner Cầu Giấy", "04 Member", "01", "Lê Thị Hương", "Club score: 760")));
        Screens.click(club, R.id.tv_click_join_club);
        Screens.waitWithFrames(() -> "Join".contentEquals(joinButton.getText()));
        Screens.click(club, R.id.tv_click_join_club);
        // Withdrawing returns the label to "Join", and a new request sets it back to "Unregister".
        Screens.waitWithFrames(() -> "Unregister".contentEquals(joinButton.getText()));

        // A second account is made leader of club 102 and approves the waiting request through the
        // backend, outside the club page.
        String leader = League.account("0959000302");
        League.signUp(leader, "Lê Văn Sơn");
        StubBackend.backOffice("club-leader", "phone", "0959000302", "club_id", "102");
        StubBackend.call(leader, "POST", "approve-customer-club", "club_id", "102", "customers[]", League.id(League.signedInUser()));
        // The approval happened away from the screen, so the page is reloaded directly before its
        // label is checked.
        club.onRefresh();
        // An approved member's button reads "Leave club". Leaving asks for confirmation first.
        Screens.waitWithFrames(() -> "Leave club".contentEquals(joinButton.getText()));
        Screens.click(club, R.id.tv_click_join_club);
        Screens.tap(Screens.dialogShowing("Leave club").findViewById(R.id.btn_confirm_dialog));
        Screens.waitWithFrames(() -> "Join".contentEquals(joinButton.getText()));
        Screens.click(club, R.id.cv_history_infoclub);
        // The history tab must tell both the joining and the leaving.
        Screens.waitWithFrames(() -> Screens.texts(club).containsAll(List.of("Nguyễn Hải Đăng gia nhập câu lạc bộ", "Nguyễn Hải Đăng rời câu lạc bộ")));
    }

    /**
     * Three applicants ask to join Winner Dat Cang, whose leader the back office has made
     * this user; from the league's home the leader approves the first and rejects the second; the
     * third withdrew meanwhile, so approving him is answered with the error notice; then from the
     * club's member list the leader removes the member approved.
     */
    @Test
    public void aLeaderApprovesRejectsAndRemoves() throws Exception {
        String[][] applicants = {{"0959000402", "Trương Gia Bảo"}, {"0959000403", "Mạc Thị Duyên"}, {"0959000404", "Tôn Thất Vũ"}};
        // After the loop this holds the last applicant's account, the one who later withdraws.
        String third = null;
        for (String[] applicant : applicants) {
            third = League.account(applicant[0]);
            League.signUp(third, applicant[1]);
            StubBackend.call(third, "POST", "join-club", "club_id", "111", "reason", "Winner Đất Cảng");
        }
        MainActivity main = Screens.signedIn("0959000401");
        League.signUp(League.signedInUser(), "Âu Minh Tú");
        StubBackend.backOffice("club-leader", "phone", "0959000401", "club_id", "111");
        WinnerLeagueActivity home = home(main, "0959000401");
        // Three join requests show as a two-digit count, "03".
        assertEquals("03", ((TextView) home.findViewById(R.id.tv_request)).getText().toString());

        Screens.click(home, R.id.btn_approving);
        View requests = home.findViewById(R.id.fragment_container);
        // League.check ticks a row by name and League.confirm taps an action and returns the
        // dialog shown. The first applicant is approved and the second rejected.
        League.check(requests, "Trương Gia Bảo");
        League.confirm(requests, R.id.btn_approve);
        League.check(requests, "Mạc Thị Duyên");
        League.confirm(requests, R.id.btn_reject);
        // The wait requires the rejected applicant to be gone while the third is still listed.
        Screens.waitWithFrames(() -> League.shows(requests.findViewById(R.id.rv_customer_club), "Tôn Thất Vũ")
                && !League.shows(requests.findViewById(R.id.rv_customer_club), "Mạc Thị Duyên"));
        // The third applicant withdraws through the backend while the list still shows him, so
        // approving him must fail.
        StubBackend.call(third, "GET", "remove-request-to-club", "id_this_club", "111");
        League.check(requests, "Tôn Thất Vũ");
        Dialog error = League.confirm(requests, R.id.btn_approve);
        assertTrue(error instanceof DialogConfirmError);
        // The error dialog shows only the error message string.
        assertEquals(List.of(home.getString(R.string.dialog_confirm_error_message)), StartApp.texts(error.getWindow().getDecorView()));

        // Back closes the approving panel; the wait is for its card to be hidden before the own
        // club opens.
        home.onBackPressed();
        Screens.waitWithFrames(() -> home.findViewById(R.id.cv_approving).getVisibility() == View.GONE);
        Screens.click(home, R.id.cl_my_club);
        DetailClubWinnerActivity club = Screens.next(home);
        // 04 members: the leader, two members already in the club, and the applicant just
        // approved, all four listed on the next check.
        Screens.waitWithFrames(() -> Screens.texts(club).contains("04 Member"));
        Screens.click(club, R.id.cv_list_member_infoclub);
        View members = club.findViewById(R.id.fragment_container);
        Screens.waitWithFrames(() -> League.shows(members.findViewById(R.id.rv_customer_club), "Âu Minh Tú", "Phí Văn Vinh", "Đinh Thị Xuân", "Trương Gia Bảo"));
        // Edit mode is entered so that member rows can be ticked.
        Screens.tap(members.findViewById(R.id.tvEdit));
        League.check(members, "Trương Gia Bảo");
        Dialog removed = League.confirm(members, R.id.btn_delete_member);
        assertEquals(List.of(club.getString(R.string.dialog_confirm_successfully_message)), StartApp.texts(removed.getWindow().getDecorView()));
        // After removal the other members stay and the removed one is gone.
        Screens.waitWithFrames(() -> League.shows(members.findViewById(R.id.rv_customer_club), "Phí Văn Vinh")
                && !League.shows(members.findViewById(R.id.rv_customer_club), "Trương Gia Bảo"));
    }

    /**
     * The leader of Winner Go Vap ticks a member, searches the member list again, unticks
     * that member and ticks another: only the one ticked last is removed.
     */
    @Test
    public void aMemberUntickedAfterTheListReloadsIsNotRemoved() throws Exception {
        MainActivity main = Screens.signedIn("0959006410");
        League.signUp(League.signedInUser(), "Quách Minh Trí");
        StubBackend.backOffice("club-leader", "phone", "0959006410", "club_id", "302");
        String[][] members = {{"0959006411", "Lạc Văn Hòa"}, {"0959006412", "Kiều Thị Nga"}};
        for (String[] member : members) {
            String account = League.account(member[0]);
            League.signUp(account, member[1]);
            StubBackend.call(account, "POST", "join-club", "club_id", "302", "reason", "Winner Gò Vấp");
            // Each member is approved by the signed-in leader right after joining, so both are in
            // the club before its page opens.
            StubBackend.call(League.signedInUser(), "POST", "approve-customer-club", "club_id", "302", "customers[]", League.id(account));
        }
        DetailClubWinnerActivity club = myClub(main, "0959006410", "Winner Gò Vấp");
        Screens.click(club, R.id.cv_list_member_infoclub);
        View list = club.findViewById(R.id.fragment_container);
        RecyclerView rows = list.findViewById(R.id.rv_customer_club);
        Screens.waitWithFrames(() -> League.shows(rows, "Lạc Văn Hòa", "Kiều Thị Nga"));
        Screens.tap(list.findViewById(R.id.tvEdit));
        League.check(list, "Lạc Văn Hòa");
        // The list shown now is kept so that a reload can be detected as a different list object
        // after the search.
        Object shown = ((PagedListAdapter<?, ?>) rows.getAdapter()).getCurrentList();
        ((EditText) list.findViewById(R.id.etSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitWithFrames(() -> ((PagedListAdapter<?, ?>) rows.getAdapter()).getCurrentList() != shown);
        // Frames run so rows are rebound to the new list before they are ticked.
        Screens.frames(club);
        // Ticking the first member again unticks him on the reloaded list, then the second is
        // ticked. Only the second may be removed.
        League.check(list, "Lạc Văn Hòa");
        League.check(list, "Kiều Thị Nga");
        League.confirm(list, R.id.btn_delete_member);
        Screens.waitWithFrames(() -> League.shows(rows, "Lạc Văn Hòa") && !League.shows(rows, "Kiều Thị Nga"));
    }

    /** The club page of the user's own club, from the league's home. */
    private static DetailClubWinnerActivity myClub(MainActivity main, String phone, String members) throws Exception {
        // Waits until the page shows the given text, which callers pass either as a member count
        // or as a club name.
        WinnerLeagueActivity home = home(main, phone);
        Screens.click(home, R.id.cl_my_club);
        DetailClubWinnerActivity club = Screens.next(home);
        Screens.waitWithFrames(() -> Screens.texts(club).contains(members));
        return club;
    }

    /**
     * The leader of Winner Sai Gon takes the club's photo out of its gallery and puts in one
     * of the phone's photos, picked on the photo screen; a member, signed in next, sees that photo in
     * the club's gallery, which the stand-in serves.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo decoded at the tile's size
    public void aLeaderChangesTheClubGalleryAMemberSees() throws Exception {
        String member = League.account("0959000502");
        League.signUp(member, "Kha Minh Trí");
        StubBackend.call(member, "POST", "join-club", "club_id", "301", "reason", "Winner Sài Gòn");
        MainActivity main = Screens.signedIn("0959000501");
        League.signUp(League.signedInUser(), "Lạc Văn Hòa");
        StubBackend.backOffice("club-leader", "phone", "0959000501", "club_id", "301");
        // The leader approves the member through the backend before the club page opens, so the
        // member can see the gallery later.
        StubBackend.call(League.signedInUser(), "POST", "approve-customer-club", "club_id", "301", "customers[]", League.id(member));

        DetailClubWinnerActivity club = myClub(main, "0959000501", "04 Member");
        Screens.click(club, R.id.cv_gellary_infoclub);
        GalleryClubActivity gallery = Screens.next(club);
        RecyclerView tiles = gallery.findViewById(R.id.recyclerview_gallery);
        Screens.waitWithFrames(() -> tiles.getAdapter() != null && tiles.findViewHolderForAdapterPosition(0) != null);
        // The close button on the first tile takes the club's photo out; the looper is idled so
        // the tile is rebound as empty before it is tapped.
        Screens.tap(tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_close_dialog));
        ShadowLooper.idleMainLooper();
        // Tapping the emptied tile starts the photo picker. Its intent is captured and launched by
        // the test, not run automatically.
        Screens.tap(tiles.findViewHolderForAdapterPosition(0).itemView);
        Intent pick = Screens.nextIntent(gallery);
        // The media permission is granted and the phone's photo library installed before the
        // picker opens, so it has photos to list.
        shadowOf(gallery.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PhotoLibrary.install();
        DisplayImageActivity photos = League.open(pick);
        RecyclerView library = photos.findViewById(R.id.recyclerView_displayimg);
        Screens.waitWithFrames(() -> library.findViewHolderForAdapterPosition(0) != null);
        Screens.tap(library.findViewHolderForAdapterPosition(0).itemView);
        Screens.click(photos, R.id.tv_choose_displayimg);
        // The picker's result is handed back to the gallery by hand with the captured intent.
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, shadowOf(photos).getResultIntent());
        Screens.click(gallery, R.id.tv_upload_image);
        // The upload counts as done when the upload button is disabled and the gallery's progress
        // bar is gone.
        Screens.waitWithFrames(() -> !gallery.findViewById(R.id.tv_upload_image).isEnabled()
                && gallery.findViewById(R.id.progressbar_gallery_club).getVisibility() == View.GONE);

        // League.logInAs switches the app to the member, whose club page then opens the non-leader
        // gallery.
        MainActivity memberMain = League.logInAs(main, "0959000502");
        DetailClubWinnerActivity memberClub = myClub(memberMain, "0959000502", "04 Member");
        Screens.click(memberClub, R.id.cv_gellary_infoclub);
        GalleryNonLeaderActivity memberGallery = Screens.next(memberClub);
        RecyclerView memberTiles = memberGallery.findViewById(R.id.rv_gallery);
        Screens.waitWithFrames(() -> memberTiles.getAdapter().getItemCount() == 1);
        String photo = ((GalleryAdapterMember) memberTiles.getAdapter()).getCurrentList().get(0).getImage();
        // The stored photo is referred to by a .jpg address, which the last check fetches.
        assertTrue(photo.endsWith(".jpg"));
        ImageView tile = memberTiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_gallery);
        Screens.waitWithFrames(() -> tile.getDrawable() instanceof BitmapDrawable); // the photo drawn at a size seen, not a dot
        assertTrue(tile.getHeight() + " " + tile.getDrawable().getIntrinsicHeight(), tile.getHeight() >= 100 && tile.getDrawable().getIntrinsicHeight() >= 100);
        try (InputStream served = new URL(photo).openStream()) { // the photo itself is served, not a 404
            assertTrue(served.readAllBytes().length > 0);
        }
    }

    /**
     * The leader of Winner Cau Giay takes the club's photo out of its gallery, picks one of
     * the phone's photos and takes that back too: the photo taken out is still saved.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLeaderTakesOutAPhotoAfterTakingBackAPick() throws Exception {
        MainActivity main = Screens.signedIn("0960000501");
        League.signUp(League.signedInUser(), "Đoàn Văn Khoa");
        StubBackend.backOffice("club-leader", "phone", "0960000501", "club_id", "102");

        DetailClubWinnerActivity club = myClub(main, "0960000501", "Winner Cầu Giấy");
        Screens.click(club, R.id.cv_gellary_infoclub);
        GalleryClubActivity gallery = Screens.next(club);
        RecyclerView tiles = gallery.findViewById(R.id.recyclerview_gallery);
        Screens.waitWithFrames(() -> tiles.getAdapter() != null && tiles.findViewHolderForAdapterPosition(0) != null);
        // As in the test above, the club's photo is taken out and the emptied tile opens the
        // picker.
        Screens.tap(tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_close_dialog));
        ShadowLooper.idleMainLooper();
        Screens.tap(tiles.findViewHolderForAdapterPosition(0).itemView);
        Intent pick = Screens.nextIntent(gallery);
        shadowOf(gallery.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PhotoLibrary.install();
        DisplayImageActivity photos = League.open(pick);
        RecyclerView library = photos.findViewById(R.id.recyclerView_displayimg);
        Screens.waitWithFrames(() -> library.findViewHolderForAdapterPosition(0) != null);
        Screens.tap(library.findViewHolderForAdapterPosition(0).itemView);
        Screens.click(photos, R.id.tv_choose_displayimg);
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, shadowOf(photos).getResultIntent());
        ShadowLooper.idleMainLooper();
        // The picked photo sits in the first tile, so its close button takes the pick back.
        Screens.tap(tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_close_dialog)); // the pick taken back
        ShadowLooper.idleMainLooper();
        // Upload stays enabled, because the removal of the club's photo is still to be saved.
        assertTrue(gallery.findViewById(R.id.tv_upload_image).isEnabled());
        Screens.click(gallery, R.id.tv_upload_image);
        Screens.waitWithFrames(() -> gallery.findViewById(R.id.progressbar_gallery_club).getVisibility() == View.GONE);
        String saved = StubBackend.call(League.signedInUser(), "GET", "gallery-club", "id_club", "102");
        // An empty data list on the backend means the removal was saved and the pick was not.
        assertTrue(saved, saved.contains("\"data\":[]"));
    }

    /**
     * The leader of Winner Ha Noi Riders reports last month's ride: a date of this month is
     * refused (reports cover last month), last month's goes in with all 13 members; the report,
     * opened again while it waits, shows what was sent (again after the phone turned with the sheet of
     * other members open) and takes a member of another club found by name (Le Thi Huong, Winner Cau
     * Giay's leader).
     */
    @Test
    public void aLeaderReportsLastMonthsActivity() throws Exception {
        MainActivity main = Screens.signedIn("0959000601");
        League.signUp(League.signedInUser(), "Giáp Văn Quang");
        StubBackend.backOffice("club-leader", "phone", "0959000601", "club_id", "101");
        DetailClubWinnerActivity club = myClub(main, "0959000601", "13 Member");

        Screens.click(club, R.id.cvClubReport);
        ClubReportActivity report = Screens.next(club);
        // The member list holds all 13 club members before the form is filled.
        Screens.waitWithFrames(() -> ((RecyclerView) report.findViewById(R.id.rvMember)).getAdapter().getItemCount() == 13);
        Screens.type(report, R.id.etNameEvent, "Chạy xe thiện nguyện Ba Vì");
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        // A date in the current month is entered first and must be refused.
        Screens.type(report, R.id.edit_date_event, LocalDate.now().format(day));
        Screens.pick(report, R.id.id_province_popup, "Hà Nội");
        // Picking the province fills the district with Quận Ba Đình, which the later check
        // expects.
        Screens.waitWithFrames(() -> "Quận Ba Đình".contentEquals(((TextView) report.findViewById(R.id.id_district_popup)).getText()));
        Screens.tap(report.findViewById(R.id.cbAddAll));
        // Ticking add-all counts every one of the 13 members.
        assertEquals("13", ((TextView) report.findViewById(R.id.txtNumberMember)).getText().toString());
        Screens.click(report, R.id.btnConfirm);
        // The failure dialog for the current-month date is dismissed before a valid date is
        // entered.
        Screens.tap(Screens.dialogShowing("Create report failure").findViewById(R.id.btn_ok));
        // The 15th exists in every month, so withDayOfMonth cannot throw. The date is always
        // within last month.
        Screens.type(report, R.id.edit_date_event, LocalDate.now().minusMonths(1).withDayOfMonth(15).format(day));
        Screens.click(report, R.id.btnConfirm);
        Screens.tap(Screens.dialogShowing("Create report success").findViewById(R.id.btn_ok));
        // A report saved successfully closes the report screen.
        assertTrue(report.isFinishing());

        Screens.click(club, R.id.cvClubReport);
        // Built through a controller so the test can recreate it with the other-members sheet
        // open.
        ActivityController<ClubReportActivity> reopened = Robolectric.buildActivity(ClubReportActivity.class, Screens.nextIntent(club)).setup().visible();
        Screens.waitWithFrames(() -> Screens.texts(reopened.get()).contains("Chạy xe thiện nguyện Ba Vì"));
        Screens.tap(reopened.get().findViewById(R.id.cbAddOthers));
        Screens.click(reopened.get(), R.id.btnAddOther);
        // After recreation the sheet is opened again from the recreated report instead of being
        // reused.
        reopened.recreate(); // the phone turned with the sheet open: the report again, from which the sheet opens anew
        ClubReportActivity sent = reopened.get();
        // The reopened report shows the waiting report's date, name, place and count of 13.
        Screens.waitWithFrames(() -> Screens.texts(sent).contains(LocalDate.now().minusMonths(1).withDayOfMonth(15).format(day)));
        assertTrue(Screens.texts(sent).containsAll(List.of("Chạy xe thiện nguyện Ba Vì", "Hà Nội", "Quận Ba Đình", "13")));
        Screens.click(sent, R.id.btnAddOther);
        // The first fragment of the recreated report is the other-members sheet just opened.
        View others = ((SelectOtherMemberDialog) sent.getSupportFragmentManager().getFragments().get(0)).requireView();
        ((SearchView) others.findViewById(R.id.searchView)).setQuery("Hương", true);
        RecyclerView found = others.findViewById(R.id.rvResult);
        Screens.waitWithFrames(() -> League.row(found, "Lê Thị Hương") != null);
        Screens.tap(League.row(found, "Lê Thị Hương").findViewById(R.id.btnAdd));
        Screens.tap(others.findViewById(R.id.imgClose));
        // Adding one member from another club raises the count from 13 to 14.
        Screens.waitWithFrames(() -> "14".contentEquals(((TextView) sent.findViewById(R.id.txtNumberMember)).getText()));
        Screens.click(sent, R.id.btnConfirm);
        // Saving an existing report shows the update success dialog.
        Screens.dialogShowing("Update report success");
    }

    /**
     * The leader of Winner Tay Do sent last month's report with ten members of other
     * clubs and none of its own; opened again while it waits, it counts the ten and can be
     * confirmed.
     */
    @Test
    public void aLeaderOpensAWaitingReportOfTenPicked() throws Exception {
        MainActivity main = Screens.signedIn("0959000661");
        League.signUp(League.signedInUser(), "Mai Văn Tâm");
        StubBackend.backOffice("club-leader", "phone", "0959000661", "club_id", "321");
        // A report for the 15th of last month is created straight through the backend, with no own
        // members and ten members of other clubs.
        StubBackend.call(League.signedInUser(), "POST", "create-club-report", "club_id", "321", "name_event", "Chạy xe Cần Thơ",
                "time_event", LocalDate.now().minusMonths(1).withDayOfMonth(15).toString(), "province_id", "1", "district_id", "101",
                "address", "", "total_attend_members", "10", "member_ids", "",
                "other_member_ids", "900111,900112,900113,900114,900115,900116,900117,900118,900119,900120");
        // The page is waited on until it shows "02 Member" before the report opens.
        DetailClubWinnerActivity club = myClub(main, "0959000661", "02 Member");

        Screens.click(club, R.id.cvClubReport);
        ClubReportActivity report = Screens.next(club);
        Screens.waitWithFrames(() -> Screens.texts(report).contains("Chạy xe Cần Thơ"));
        // The count is the ten others, since the report holds no own members.
        assertEquals("10", ((TextView) report.findViewById(R.id.txtNumberMember)).getText().toString());
        assertTrue(report.findViewById(R.id.btnConfirm).isEnabled());
    }
}
