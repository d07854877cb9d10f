package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.ListClubWinnerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.area.DataAreaOfRegions;
import vn.co.ralvivia.hondacrm.utils.LogUtils;

public class ListRegionAreaWinnerAdapter extends RecyclerView.Adapter<ListRegionAreaWinnerAdapter.ViewHodel> {

    /**
     * Backing list, read by position in onBindViewHolder and sized in getItemCount; the
     * constructor keeps the caller's reference.
     */
    private List<DataAreaOfRegions> mModelList;
    /**
     * Used to inflate rows, read strings, start activities, show toasts, query the package manager
     * and scope Glide requests.
     */
    private Context mContext;
    public ListRegionAreaWinnerAdapter(List<DataAreaOfRegions> mModelList,Context mContext){

        this.mModelList=mModelList;
        this.mContext=mContext;
    }
    @androidx.annotation.NonNull
    @Override
    public ViewHodel onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row root's layout params are resolved.
        View v= LayoutInflater.from(mContext).inflate(R.layout.item_list_winner_region,parent,false);
        return new ViewHodel(v);
    }

    /**
     * Upper-cases only the first character, e.g. "hanoi" becomes "Hanoi". An empty string makes
     * substring(0, 1) throw and a null makes the call throw; both are caught and the input comes
     * back unchanged, so "" stays "" and null stays null.
     */
    public static String capitalizeString(String string) {
        try {
            return  string.substring(0, 1).toUpperCase() + string.substring(1);
        } catch (Exception ignored) {
        }
        return  string;
    }

    /**
     * The title shows a name only when the app language is "en" or "vi" and the matching name is
     * non-null. Otherwise name stays "", the title is cleared and that empty value is what gets passed on tap. The
     * avatar, Facebook and Gmail images use the same drawable as placeholder and error, so the
     * image views are never left blank.
     */
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHodel holder, int position) {
        String name="";
        // The model is final so the click listeners below can read it when a tap happens after
        // this bind returns.
        final DataAreaOfRegions winnerModel = mModelList.get(position);

        holder.tvNameLeaderItemRegion.setText(winnerModel.getLeader_name());
        // Shows the total, a space, then the localized club label, e.g. a total of 12 gives "12 "
        // followed by that label.
        holder.tvCountClubItemRegion.setText(winnerModel.getTotal_club()+" " + mContext.getString(R.string.CLB));

        String servceLangue= App.localeManager.getLanguage();
        // Clearing first matters because holders are recycled: without it, a row whose name is
        // missing would keep the previous row's title.
        holder.tvTitleItemRegion.setText(name);
        if (servceLangue.equals("en")){
            if (winnerModel.getNameEn() != null) {
                name= capitalizeString(winnerModel.getNameEn());
                holder.tvTitleItemRegion.setText( name );
            }
        }else if (servceLangue.equals("vi")){
            if (winnerModel.getName() != null) {
                 name= capitalizeString(winnerModel.getName());
                holder.tvTitleItemRegion.setText( name);
            }
        }


        // name is reassigned above, so the lambda needs this effectively final copy to capture it.
        String finalName = name;
        // The listener is replaced on every bind, so a recycled row opens the area of the position
        // it now shows.
        holder.itemView.setOnClickListener(view -> {
            Intent intent=new Intent(mContext, ListClubWinnerActivity.class);
            Bundle bundle=new Bundle();
            // Renaming either key changes what the started activity receives under it.
            bundle.putInt("area_id", winnerModel.getId());
            bundle.putString("area_name", finalName);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });

        holder.imgLinkFbItemRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty link shows the not-found toast and opens nothing.
                if (winnerModel.getLeader_fb().isEmpty()) {
                    Toast.makeText(mContext, String.valueOf(mContext.getResources().getString(R.string.label_data_not_found)), Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("AppDebug", winnerModel.getLeader_fb() + "");
                    onIntentUrlToFaceBook(winnerModel.getLeader_fb());

                }

            }
        });

         holder.imgLinkGmailItemRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty account is handled like the Facebook case; otherwise the value becomes
                // the address in a mailto URI.
                if (winnerModel.getLeader_account().isEmpty()) {
                    Toast.makeText(mContext, String.valueOf(mContext.getResources().getString(R.string.label_data_not_found)), Toast.LENGTH_SHORT).show();
                } else {
                    onOpenEmail(winnerModel.getLeader_account());

                }

            }
        });

        // set image avt leader
        Glide.with(mContext).asBitmap()
                .thumbnail(0.1f)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_default_profile)
                .error(R.drawable.ic_default_profile)
                .load(winnerModel.getAvatar())
                .into(holder.imgAvtleaderItemRegion);
         // set image fb
        Glide.with(mContext).asBitmap()
                .thumbnail(0.1f)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_facebook)
                .error(R.drawable.ic_facebook)
                .load(R.drawable.ic_facebook)
                .into(holder.imgLinkFbItemRegion);

        // set image gmail
        Glide.with(mContext).asBitmap()
                .thumbnail(0.1f)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_gmail)
                .error(R.drawable.ic_gmail)
                .load(R.drawable.ic_gmail)
                .into(holder.imgLinkGmailItemRegion);
    }
    /**
     * If any of the three Facebook package names is installed, the link is converted by
     * getFacebookPageURL so that app can take it. Otherwise the raw URL is opened with ACTION_VIEW
     * for whatever handler the system picks.
     */
    private void onIntentUrlToFaceBook(String url) {
        Intent intent;
        if (isAppInstalled("com.facebook.katana") || isAppInstalled("com.facebook.orca") || isAppInstalled("com.facebook.android")) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getFacebookPageURL(url)));
            mContext.startActivity(intent);


        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            mContext.startActivity(intent);

        }
    }
    public String getFacebookPageURL(String facebookUrl) {
        PackageManager packageManager = mContext.getPackageManager();
        try {
            int versionCode = 0;
            if (isAppInstalled("com.facebook.katana")) {
                // From API 33 the PackageInfoFlags overload and getLongVersionCode are used; the
                // cast to int keeps the low 32 bits before the threshold check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    versionCode = (int) (packageManager.getPackageInfo("com.facebook.katana", PackageManager.PackageInfoFlags.of(0L)).getLongVersionCode());
                } else {
                    versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
                }
            } else if (isAppInstalled("com.facebook.orca")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    versionCode = (int) (packageManager.getPackageInfo("com.facebook.orca", PackageManager.PackageInfoFlags.of(0L)).getLongVersionCode());
                } else {
                    versionCode = packageManager.getPackageInfo("com.facebook.orca", 0).versionCode;
                }
            }

            if (versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=" + facebookUrl;
            } else {
                return "fb://page/" + facebookUrl;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return facebookUrl;
    }

    /**
     * Returns true when getApplicationInfo finds the package and false when it throws
     * NameNotFoundException. On API 33 and above the ApplicationInfoFlags overload is used instead
     * of the int-flags call.
     */
    public boolean isAppInstalled(String packageName) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mContext.getApplicationContext().getPackageManager().getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0L));
            } else {
                mContext.getApplicationContext().getPackageManager().getApplicationInfo(packageName, 0);
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /* Open mail app */
    private void onOpenEmail(String emailAddress) {
        // Any failure to start the intent, such as no activity handling mailto, is caught, shown
        // as a toast and logged instead of ending the app.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + emailAddress));
            intent.putExtra(Intent.EXTRA_SUBJECT, "your_subject");
            intent.putExtra(Intent.EXTRA_TEXT, "your_text");
            mContext.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(mContext, "Sorry...You don't have any mail app", Toast.LENGTH_SHORT).show();
            LogUtils.e(e.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        // Counts straight from the held list, so it stays in step with the indexes
        // onBindViewHolder reads.
        return mModelList.size();
    }

    /**
     * Looks up the row's views once per inflated row so later binds reuse the references instead
     * of searching the hierarchy again.
     */
    class ViewHodel extends RecyclerView.ViewHolder{
        private CardView cvlayoutparentItemRegion;
        private TextView tvTitleItemRegion;
        private CircleImageView imgAvtleaderItemRegion;
        private TextView tvNameLeaderItemRegion;
        private TextView tvCountClubItemRegion;
        private ImageView imgLinkGmailItemRegion;
        private ImageView imgLinkFbItemRegion;
        public ViewHodel(View v){
            super(v);

            this.cvlayoutparentItemRegion= v.findViewById(R.id.cv_layoutparent_item_region);
            this.tvTitleItemRegion= v.findViewById(R.id.tv_title_item_region);
            this.imgAvtleaderItemRegion= v.findViewById(R.id.img_avtleader_item_region);
            this.tvNameLeaderItemRegion= v.findViewById(R.id.tv_name_leader_item_region);
            this.tvCountClubItemRegion= v.findViewById(R.id.tv_count_club_item_region);
            this.imgLinkGmailItemRegion= v.findViewById(R.id.img_link_gmail_item_region);
            this.imgLinkFbItemRegion= v.findViewById(R.id.img_link_fb_item_region);
        }
    }
}
