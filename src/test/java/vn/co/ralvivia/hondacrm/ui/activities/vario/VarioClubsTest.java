/*
 * Robolectric tests, run with a paused main looper, that drive the Vario club screens against
 * StubBackend. Each test signs in an account, signs it up to Vario and sets up roles, club
 * requests and reports through back-office and direct API calls. It then walks from screen to
 * screen with Screens.click and Screens.next, polling with Screens.waitWithFrames until each
 * screen has loaded. The helpers home, register and myClub share the common routes. Server-side
 * changes made behind an open screen, such as an approval or a withdrawn request, only show once
 * the screen reloads or acts on them.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.dialog.DialogConfirmError;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.SelectOtherMemberVarioDialog;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.VarioActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.VarioClubReportActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.ListClubVarioActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.VarioDisplayImageActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.VarioGalleryClubActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.VarioGalleryNonLeaderActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.RegionAreaVarioActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.VarioSearchClubActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.club.DetailClubVarioActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.ui.VarioOrganizationActivity;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.League;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.PhotoLibrary;
import vn.co.ralvivia.hondacrm.ui.fragments.galleryclub.adapter.GalleryAdapterMember;

/** The Vario club's clubs (data/vario-club.json): finding, joining and leaving one; its leader's work. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VarioClubsTest {

    /** The Vario home of the user signed in, opened from the notification centre. */
    private static VarioActivity home(MainActivity main, String phone) throws Exception {
        // Polling until the progress bar is GONE means callers get the home after its data has
        // loaded, not while it is still loading.
        VarioActivity home = League.open(Vario.openFromNotification(main, phone));
        Screens.waitWithFrames(() -> home.findViewById(R.id.vario_activity_progress_bar).getVisibility() == View.GONE);
        return home;
    }

    /** The join button of the club list's row that shows club (among those laid out), or null. */
    private static TextView register(RecyclerView clubs, String club) {
        // Only the rows currently laid out are searched, so a club whose row is scrolled off
        // screen yields null rather than its button.
        for (int i = 0; i < clubs.getChildCount(); i++) {
            if (StartApp.texts(clubs.getChildAt(i)).contains(club)) {
                return clubs.getChildAt(i).findViewById(R.id.btn_register);
            }
        }
        return null;
    }

    /**
     * From the Vario home, the organisation, the North's areas and Ha Noi's clubs; a request
     * to join Vario Ho Tay; a second request, to Vario Gia Lam, is told the first is waiting; the
     * search finds Vario Ho Tay, whose page is shared, then withdraws the request and sends it
     * again; once its leader has approved it the member leaves, and the club's history tells both.
     */
    @Test
    public void aMemberFindsJoinsAndLeavesAClub() throws Exception {
        MainActivity main = Screens.signedIn("0965000301");
        Vario.signUp(League.signedInUser(), "Khổng Minh Đạt", "MH1K2VB13RK096503");
        VarioActivity home = home(main, "0965000301");

        Screens.click(home, R.id.vario_activity_cv_organization);
        VarioOrganizationActivity organization = Screens.next(home);
        Screens.waitWithFrames(() -> Screens.texts(organization).contains("Giảm 10% công bảo dưỡng tại HEAD"));
        Screens.tap(organization.findViewById(R.id.txtVehicleModel)); // the screen's end, scrolled to
        Screens.click(organization, R.id.cardv_clickto_listwinner);
        RegionAreaVarioActivity areas = Screens.next(organization);
        Screens.waitWithFrames(() -> Screens.texts(areas).containsAll(List.of("Miền Bắc", "Hà Nội", "3 CLB", "Hải Phòng", "1 CLB")));
        Screens.tapRow(areas.findViewById(R.id.rv_list_regionarea_winner), "Hà Nội");
        ListClubVarioActivity clubs = Screens.next(areas);
        RecyclerView clubList = clubs.findViewById(R.id.rv_list_club);
        Screens.waitWithFrames(() -> StartApp.texts(clubList).containsAll(List.of("Vario Thủ Đô", "Vario Hồ Tây", "Vario Gia Lâm")));
        Screens.tap(register(clubList, "Vario Hồ Tây"));
        // The null check is needed because the row can be unbound between frames while the list
        // rebinds after the request. The label flips to "Unregister" once the join request is
        // pending.
        Screens.waitWithFrames(() -> register(clubList, "Vario Hồ Tây") != null && "Unregister".contentEquals(register(clubList, "Vario Hồ Tây").getText()));
        // With the request to Vario Hồ Tây still pending, tapping another club's join opens a
        // dialog naming the waiting club, and dialogShowing finds that dialog by this text.
        Screens.tap(register(clubList, "Vario Gia Lâm"));
        Dialog waiting = Screens.dialogShowing("Vario Hồ Tây");
        Screens.tap(waiting.findViewById(R.id.btn_close));
        assertFalse(waiting.isShowing());

        Screens.click(clubs, R.id.iv_search);
        VarioSearchClubActivity search = Screens.next(clubs);
        EditText query = search.findViewById(R.id.etSearch);
        query.setText("hồ");
        // Setting the text alone starts no search; the search runs only on the keyboard's search
        // action.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv_list_club);
        Screens.waitWithFrames(() -> StartApp.texts(found).contains("Vario Hồ Tây"));
        // Only one of the three Hà Nội clubs has "hồ" in its name, so the result list must hold
        // exactly one item.
        assertEquals(1, found.getAdapter().getItemCount());
        Screens.tapRow(found, "Vario Hồ Tây");
        DetailClubVarioActivity club = Screens.next(search);
        TextView joinButton = club.findViewById(R.id.tv_click_join_club);
        // The request sent from the list is held by the backend, so the club page opens already
        // showing "Unregister".
        Screens.waitWithFrames(() -> "Unregister".contentEquals(joinButton.getText()));
        assertTrue(Screens.texts(club).containsAll(List.of("Vario Hồ Tây", "03 Member", "01", "Mai Thị Quyên", "Club score: 720")));
        Screens.click(club, R.id.tv_shared_infor_club);
        // The shared link carries clubid=402, the same club id that the leader is given and
        // approves for below.
        assertEquals("https://www.vendor.example/vcclubdetail?clubid=402", League.shared(club));
        // The first click withdraws the pending request and the label returns to "Join"; the
        // second sends it again.
        Screens.click(club, R.id.tv_click_join_club);
        Screens.waitWithFrames(() -> "Join".contentEquals(joinButton.getText()));
        Screens.click(club, R.id.tv_click_join_club);
        Screens.waitWithFrames(() -> "Unregister".contentEquals(joinButton.getText()));

        // The leader must be made leader of club 402 in the back office before the approve call,
        // which is sent with the leader's own account and the member's id.
        String leader = League.account("0965000302");
        Vario.signUp(leader, "Ninh Văn Tùng", "MH1K2VB13RK096503");
        StubBackend.backOffice("club-leader-vario", "phone", "0965000302", "club_id", "402");
        StubBackend.call(leader, "POST", "approve-customer-club-vario", "club_id", "402", "customer_id[]", League.id(League.signedInUser()));
        // The open page does not learn of the approval by itself; onRefresh reloads it as a
        // pull-down would, and only then does the label become "Leave club".
        club.onRefresh();
        Screens.waitWithFrames(() -> "Leave club".contentEquals(joinButton.getText()));
        Screens.click(club, R.id.tv_click_join_club);
        // Leaving is sent only after the confirm button of the "Leave club" dialog is tapped.
        Screens.tap(Screens.dialogShowing("Leave club").findViewById(R.id.btn_confirm_dialog));
        Screens.waitWithFrames(() -> "Join".contentEquals(joinButton.getText()));
        Screens.click(club, R.id.cv_history_infoclub);
        Screens.waitWithFrames(() -> Screens.texts(club).containsAll(List.of("Khổng Minh Đạt gia nhập câu lạc bộ", "Khổng Minh Đạt rời câu lạc bộ")));
    }

    /** The first region's areas, pulled down before another tab is chosen, load again and the spinner stops. */
    @Test
    public void theFirstRegionsAreasRefresh() throws Exception {
        MainActivity main = Screens.signedIn("0965000311");
        Vario.signUp(League.signedInUser(), "Phùng Văn Khải", "MH1K2SA13RK096522");
        VarioActivity home = home(main, "0965000311");
        Screens.click(home, R.id.vario_activity_cv_organization);
        VarioOrganizationActivity organization = Screens.next(home);
        Screens.waitWithFrames(() -> Screens.texts(organization).contains("Giảm 10% công bảo dưỡng tại HEAD"));
        Screens.tap(organization.findViewById(R.id.txtVehicleModel)); // the screen's end, scrolled to
        Screens.click(organization, R.id.cardv_clickto_listwinner);
        RegionAreaVarioActivity areas = Screens.next(organization);
        Screens.waitWithFrames(() -> Screens.texts(areas).contains("Hà Nội"));
        SwipeRefreshLayout pull = areas.findViewById(R.id.refeshArea);
        // Turning the spinner on by hand stands in for the user's pull. The wait below then needs
        // both the spinner off and Hà Nội listed, so it proves the reload finished and cleared it.
        pull.setRefreshing(true);
        areas.onRefresh();
        Screens.waitWithFrames(() -> !pull.isRefreshing() && Screens.texts(areas).contains("Hà Nội"));
    }

    /**
     * Three applicants ask to join Vario Hoa Phuong, whose leader the back office has made
     * this user; from the Vario home the leader approves the first and rejects the second; the
     * third withdrew meanwhile, so approving him is answered with the error notice; then from the
     * club's member list the leader removes the member approved.
     */
    @Test
    public void aLeaderApprovesRejectsAndRemoves() throws Exception {
        // All three applicants ask to join club 411 through the API before the leader signs in, so
        // their requests are already waiting when the home loads.
        String[][] applicants = {{"0965000402", "Lã Văn Cường"}, {"0965000403", "Ông Thị Diệp"}, {"0965000404", "Giang Văn Hào"}};
        String third = null;
        for (String[] applicant : applicants) {
            // After the loop, third holds the last applicant's account, Giang Văn Hào's, which
            // later withdraws his request.
            third = League.account(applicant[0]);
            Vario.signUp(third, applicant[1], "MH1K2SA14RK096504");
            StubBackend.call(third, "POST", "join-club-vario", "club_id", "411", "reason", "Vario Hoa Phượng");
        }
        MainActivity main = Screens.signedIn("0965000401");
        Vario.signUp(League.signedInUser(), "Bế Thị Hằng", "MH1K2SA14RK096504");
        // The leader role is set before the home opens, so the home loads with the leader's
        // request count and approving card.
        StubBackend.backOffice("club-leader-vario", "phone", "0965000401", "club_id", "411");
        VarioActivity home = home(main, "0965000401");
        // Three pending requests are shown zero-padded to two digits: 3 becomes "03".
        assertEquals("03", ((TextView) home.findViewById(R.id.vario_activity_tv_request)).getText().toString());

        Screens.click(home, R.id.vario_activity_btn_approving);
        View requests = home.findViewById(R.id.fragment_container);
        League.check(requests, "Lã Văn Cường");
        League.confirm(requests, R.id.btn_approve);
        League.check(requests, "Ông Thị Diệp");
        League.confirm(requests, R.id.btn_reject);
        // After one approval and one rejection, only Giang Văn Hào's request may remain in the
        // list and Ông Thị Diệp's must be gone.
        Screens.waitWithFrames(() -> League.shows(requests.findViewById(R.id.rv_customer_club), "Giang Văn Hào")
                && !League.shows(requests.findViewById(R.id.rv_customer_club), "Ông Thị Diệp"));
        // The withdrawal goes through the API behind the screen, so the list still shows Giang Văn
        // Hào. Approving him must then yield the error dialog, which confirm returns.
        StubBackend.call(third, "GET", "remove-request-to-club-vario", "id_this_club", "411");
        League.check(requests, "Giang Văn Hào");
        assertTrue(League.confirm(requests, R.id.btn_approve) instanceof DialogConfirmError);

        // Back leaves the request list, and the wait for the approving card to be GONE lets the
        // home settle before My club is tapped.
        home.onBackPressed();
        Screens.waitWithFrames(() -> home.findViewById(R.id.vario_activity_cv_approving).getVisibility() == View.GONE);
        Screens.click(home, R.id.vario_activity_cl_my_club);
        DetailClubVarioActivity club = Screens.next(home);
        // Four members are the leader, the two members in the club's data and Lã Văn Cường, who
        // was just approved; the list below names the same four.
        Screens.waitWithFrames(() -> Screens.texts(club).contains("04 Member"));
        Screens.click(club, R.id.cv_list_member_infoclub);
        View members = club.findViewById(R.id.fragment_container);
        Screens.waitWithFrames(() -> League.shows(members.findViewById(R.id.rv_customer_club), "Bế Thị Hằng", "Quan Văn Xuân", "Âu Thị Yến", "Lã Văn Cường"));
        // Edit mode makes the member rows checkable, so a member can be picked for deletion.
        Screens.tap(members.findViewById(R.id.tvEdit));
        League.check(members, "Lã Văn Cường");
        League.confirm(members, R.id.btn_delete_member);
        Screens.waitWithFrames(() -> League.shows(members.findViewById(R.id.rv_customer_club), "Quan Văn Xuân")
                && !League.shows(members.findViewById(R.id.rv_customer_club), "Lã Văn Cường"));
    }

    /** The club page of the user's own club, from the Vario home. */
    private static DetailClubVarioActivity myClub(MainActivity main, String phone, String members) throws Exception {
        VarioActivity home = home(main, phone);
        Screens.click(home, R.id.vario_activity_cl_my_club);
        DetailClubVarioActivity club = Screens.next(home);
        Screens.waitWithFrames(() -> Screens.texts(club).contains(members));
        return club;
    }

    /**
     * The leader of Vario Sai Gon takes the club's photo out of its gallery and puts in one
     * of the phone's photos, picked on the photo screen; a member, signed in next, sees that photo in
     * the club's gallery.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo decoded at the tile's size
    public void aLeaderChangesTheClubGalleryAMemberSees() throws Exception {
        String member = League.account("0965000502");
        Vario.signUp(member, "Mạch Văn Lợi", "MH1K2VA15RK096505");
        // The member joins club 601 and the leader approves him through the API before the
        // leader's club page opens. The page therefore counts him among its four members.
        StubBackend.call(member, "POST", "join-club-vario", "club_id", "601", "reason", "Vario Sài Gòn");
        MainActivity main = Screens.signedIn("0965000501");
        Vario.signUp(League.signedInUser(), "Tăng Thị Kiều", "MH1K2VA15RK096505");
        StubBackend.backOffice("club-leader-vario", "phone", "0965000501", "club_id", "601");
        StubBackend.call(League.signedInUser(), "POST", "approve-customer-club-vario", "club_id", "601", "customer_id[]", League.id(member));

        DetailClubVarioActivity club = myClub(main, "0965000501", "04 Member");
        Screens.click(club, R.id.cv_gellary_infoclub);
        VarioGalleryClubActivity gallery = Screens.next(club);
        RecyclerView tiles = gallery.findViewById(R.id.recyclerview_gallery);
        Screens.waitWithFrames(() -> tiles.getAdapter() != null && tiles.findViewHolderForAdapterPosition(0) != null);
        // Tapping the close button of the first tile takes the club's photo out. Idling the looper
        // then runs the work it posts, so the tile is empty before it is tapped.
        Screens.tap(tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_close_dialog));
        ShadowLooper.idleMainLooper();
        // The read-images permission is granted before the tap, so tapping the empty tile can
        // start the photo screen.
        shadowOf(gallery.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Screens.tap(tiles.findViewHolderForAdapterPosition(0).itemView);
        // Robolectric records the started intent without starting it. The test fills the phone's
        // photos with PhotoLibrary.install and opens the photo screen from that intent itself.
        Intent pick = Screens.nextIntent(gallery);
        PhotoLibrary.install();
        VarioDisplayImageActivity photos = League.open(pick);
        RecyclerView library = photos.findViewById(R.id.recyclerView_displayimg);
        Screens.waitWithFrames(() -> library.findViewHolderForAdapterPosition(0) != null);
        Screens.tap(library.findViewHolderForAdapterPosition(0).itemView);
        Screens.click(photos, R.id.tv_choose_displayimg);
        // The photo screen's result is handed back by hand as RESULT_OK for the recorded intent,
        // as the system would do when it finishes.
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, shadowOf(photos).getResultIntent());
        Screens.click(gallery, R.id.tv_upload_image);
        // The upload counts as finished once the upload button is disabled and the progress bar is
        // GONE.
        Screens.waitWithFrames(() -> !gallery.findViewById(R.id.tv_upload_image).isEnabled()
                && gallery.findViewById(R.id.progressbar_gallery_club).getVisibility() == View.GONE);

        MainActivity memberMain = League.logInAs(main, "0965000502");
        DetailClubVarioActivity memberClub = myClub(memberMain, "0965000502", "04 Member");
        Screens.click(memberClub, R.id.cv_gellary_infoclub);
        VarioGalleryNonLeaderActivity memberGallery = Screens.next(memberClub);
        RecyclerView memberTiles = memberGallery.findViewById(R.id.rv_gallery);
        Screens.waitWithFrames(() -> memberTiles.getAdapter().getItemCount() == 1);
        // The member's gallery holds exactly one item, and its image name ends in .jpg, so the
        // photo the leader chose replaced the one removed.
        assertTrue(((GalleryAdapterMember) memberTiles.getAdapter()).getCurrentList().get(0).getImage().endsWith(".jpg"));
        ImageView tile = memberTiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_gallery);
        Screens.waitWithFrames(() -> tile.getDrawable() instanceof BitmapDrawable); // the photo drawn at a size seen, not a dot
        // The message carries both heights for a failing run. Both the tile and the decoded
        // drawable must be at least 100 pixels high.
        assertTrue(tile.getHeight() + " " + tile.getDrawable().getIntrinsicHeight(), tile.getHeight() >= 100 && tile.getDrawable().getIntrinsicHeight() >= 100);
    }

    /**
     * The leader of Vario Thu Do reports last month's outing: a date of this month is
     * refused (reports cover last month), last month's goes in with all 12 members; the report,
     * opened again while it waits, shows what was sent (again after the phone turned with the sheet of
     * other members open) and takes a member of another club found by name (Mai Thi Quyen, Vario Ho
     * Tay's leader).
     */
    @Test
    public void aLeaderReportsLastMonthsActivity() throws Exception {
        MainActivity main = Screens.signedIn("0965000601");
        Vario.signUp(League.signedInUser(), "Lò Văn Chiến", "MH1K2SB16RK096506");
        StubBackend.backOffice("club-leader-vario", "phone", "0965000601", "club_id", "401");
        // Club 401 has twelve members, and the report's member list must load all 12 before the
        // form is filled.
        DetailClubVarioActivity club = myClub(main, "0965000601", "12 Member");

        Screens.click(club, R.id.cvClubReport);
        VarioClubReportActivity report = Screens.next(club);
        Screens.waitWithFrames(() -> ((RecyclerView) report.findViewById(R.id.rvMember)).getAdapter().getItemCount() == 12);
        Screens.type(report, R.id.etNameEvent, "Dã ngoại Sóc Sơn");
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        // The date field takes dd/MM/yyyy, and today's date is the case the screen refuses.
        Screens.type(report, R.id.edit_date_event, LocalDate.now().format(day));
        Screens.pick(report, R.id.id_province_popup, "Hà Nội");
        // Choosing the province fills the district field, which must show Quận Ba Đình before the
        // report is sent.
        Screens.waitWithFrames(() -> "Quận Ba Đình".contentEquals(((TextView) report.findViewById(R.id.id_district_popup)).getText()));
        Screens.tap(report.findViewById(R.id.cbAddAll));
        // Ticking add-all selects every member of the list, so the count shown equals the 12
        // loaded.
        assertEquals("12", ((TextView) report.findViewById(R.id.txtNumberMember)).getText().toString());
        Screens.click(report, R.id.btnConfirm);
        Screens.tap(Screens.dialogShowing("Create report failure").findViewById(R.id.btn_ok));
        // Day 15 exists in every month, and minusMonths(1) crosses the year boundary, so this
        // always gives a date in last month.
        Screens.type(report, R.id.edit_date_event, LocalDate.now().minusMonths(1).withDayOfMonth(15).format(day));
        Screens.click(report, R.id.btnConfirm);
        Screens.tap(Screens.dialogShowing("Create report success").findViewById(R.id.btn_ok));
        // After the success dialog is closed, the report screen finishes.
        assertTrue(report.isFinishing());

        Screens.click(club, R.id.cvClubReport);
        // A controller is built here instead of using Screens.next, so the test can recreate the
        // screen below.
        ActivityController<VarioClubReportActivity> reopened = Robolectric.buildActivity(VarioClubReportActivity.class, Screens.nextIntent(club)).setup().visible();
        Screens.waitWithFrames(() -> Screens.texts(reopened.get()).contains("Dã ngoại Sóc Sơn"));
        Screens.tap(reopened.get().findViewById(R.id.cbAddOthers));
        Screens.click(reopened.get(), R.id.btnAddOther);
        reopened.recreate(); // the phone turned with the sheet open: the report again, from which the sheet opens anew
        VarioClubReportActivity sent = reopened.get();
        // The recreated screen loads the waiting report again, and the wait lasts until last
        // month's date from the report shows.
        Screens.waitWithFrames(() -> Screens.texts(sent).contains(LocalDate.now().minusMonths(1).withDayOfMonth(15).format(day)));
        assertTrue(Screens.texts(sent).containsAll(List.of("Dã ngoại Sóc Sơn", "Hà Nội", "Quận Ba Đình", "12")));
        Screens.click(sent, R.id.btnAddOther);
        // The sheet of other members is the first fragment of the support fragment manager, and
        // requireView needs its view to have been created.
        View others = ((SelectOtherMemberVarioDialog) sent.getSupportFragmentManager().getFragments().get(0)).requireView();
        ((SearchView) others.findViewById(R.id.searchView)).setQuery("Quyên", true);
        RecyclerView found = others.findViewById(R.id.rvResult);
        Screens.waitWithFrames(() -> League.row(found, "Mai Thị Quyên") != null);
        Screens.tap(League.row(found, "Mai Thị Quyên").findViewById(R.id.btnAdd));
        Screens.tap(others.findViewById(R.id.imgClose));
        // The twelve members plus Mai Thị Quyên from another club give a count of 13.
        Screens.waitWithFrames(() -> "13".contentEquals(((TextView) sent.findViewById(R.id.txtNumberMember)).getText()));
        Screens.click(sent, R.id.btnConfirm);
        // Since this report already exists, confirming updates it, and the test looks for the
        // "Update report success" dialog.
        Screens.dialogShowing("Update report success");
    }

    /**
     * The leader of Vario Thu Duc has reported an outing with ten members of Vario Thu Do; the
     * report, opened again while it waits, counts those ten and may be sent again.
     */
    @Test
    public void aReportOpenedAgainCountsItsMembers() throws Exception {
        MainActivity main = Screens.signedIn("0965001001");
        Vario.signUp(League.signedInUser(), "Đàm Văn Khải", "MH1K2VA21RK096511");
        StubBackend.backOffice("club-leader-vario", "phone", "0965001001", "club_id", "602");
        // The report is created through the API with ten other_id values and total_attend_members
        // 10. Its date goes in ISO form from LocalDate.toString, not the screen's dd/MM/yyyy.
        StubBackend.call(League.signedInUser(), "POST", "create-club-report-vario", "club_id", "602", "name", "Về nguồn",
                "time_event", LocalDate.now().minusMonths(1).withDayOfMonth(10).toString(), "province_id", "1", "district_id", "101",
                "total_attend_members", "10", "other_id", "910111,910112,910113,910114,910115,910116,910117,910118,910119,910120");
        // The club's name is waited for here instead of a member count.
        DetailClubVarioActivity club = myClub(main, "0965001001", "Vario Thủ Đức");

        Screens.click(club, R.id.cvClubReport);
        VarioClubReportActivity sent = Screens.next(club);
        Screens.waitWithFrames(() -> Screens.texts(sent).contains("Về nguồn"));
        // The count shown comes from the ten members sent with the report, and confirm stays
        // enabled, so the report can be sent again.
        assertEquals("10", ((TextView) sent.findViewById(R.id.txtNumberMember)).getText().toString());
        assertTrue(sent.findViewById(R.id.btnConfirm).isEnabled());
    }
}
