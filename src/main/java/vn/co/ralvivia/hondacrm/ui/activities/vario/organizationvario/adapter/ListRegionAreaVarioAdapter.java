/*
 * Shows a list of regional areas as cards, one row per VarioDataAreaOfRegions, with the area
 * title, leader name, club count and leader avatar. onBindViewHolder fills each row and wires
 * three click targets. Tapping the card opens ListClubVarioActivity for that area. The Facebook
 * icon goes through onIntentUrlToFaceBook, which uses isAppInstalled and getFacebookPageURL to
 * pick an app deep link or the plain URL. The mail icon goes through onOpenEmail. The avatar is
 * loaded with Glide and falls back to ic_default_profile while loading or on error.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.adapter;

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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.ListClubVarioActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.area.VarioDataAreaOfRegions;
import vn.co.ralvivia.hondacrm.utils.LogUtils;

public class ListRegionAreaVarioAdapter extends RecyclerView.Adapter<ListRegionAreaVarioAdapter.ViewHodel> {

    /**
     * The list passed to the constructor is kept as is, so getItemCount and onBindViewHolder
     * always read the caller's current list.
     */
    private List<VarioDataAreaOfRegions> mModelList;
    private Context mContext;


    public ListRegionAreaVarioAdapter(List<VarioDataAreaOfRegions> mModelList, Context mContext) {
        this.mModelList = mModelList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_vario_region, parent,
                false);
        return new ViewHodel(view);
    }


    //Ham viet hoa ky tu dau tien
    public static String capitalizeString(String str) {
        // An empty string makes substring throw, and a null makes it throw too; both are
        // swallowed, so the input comes back unchanged. For example, "hanoi" becomes "Hanoi".
        try {
            str = str.substring(0, 1).toUpperCase() + str.substring(1);
        } catch (Exception e) {
        }
        return str;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodel holder, int position) {

        // position indexes straight into mModelList, so it must lie in the range reported by
        // getItemCount.
        final VarioDataAreaOfRegions varioModel = mModelList.get(position);

        holder.tvNameLeaderItemRegion.setText(varioModel.getLeader_name());
        // The count is joined to the localized R.string.CLB label; a total of 12 shows as "12 "
        // followed by that label.
        holder.tvCountClubItemRegion.setText(String.valueOf(varioModel.getTotal_club()) + " " + mContext.getString(R.string.CLB));

        //Lay ra ky hieu nguon ngon ngu
        String languageSource = App.localeManager.getLanguage();

        // Stays "" when the language is neither "en" nor "vi", or when the matching name is null.
        // The title is then cleared, and the click extra carries "".
        String areaName = "";
        // Clearing the title first matters because holders are recycled; otherwise a row with no
        // matching name would keep the previous row's title.
        holder.tvTitleItemRegion.setText(areaName);

        //Kiem tra xem phai la Tieng Anh ko?
        if (languageSource.equals("en")) {
            if (varioModel.getNameEn() != null) {
                areaName = capitalizeString(varioModel.getNameEn());
                holder.tvTitleItemRegion.setText(areaName);
            }
        } else if (languageSource.equals("vi")) {
            if (varioModel.getName() != null) {
                areaName = capitalizeString(varioModel.getName());
                holder.tvTitleItemRegion.setText(areaName);
            }
        }

        // areaName is reassigned above, so the click lambda, which may only capture effectively
        // final locals, needs this final copy.
        final String clickedAreaName = areaName;

        //click layout go to list club of parent
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ListClubVarioActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("area_id", varioModel.getId());
            bundle.putString("area_name", clickedAreaName);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });

          //button intent facebook leader
        holder.imgLinkFbItemRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty Facebook link shows a "not found" toast instead of launching anything.
                if(varioModel.getLeader_fb().isEmpty()){
                    Toast.makeText(mContext,String.valueOf(mContext.getResources().getString(R.string.label_data_not_found)),Toast.LENGTH_SHORT).show();
                }else {
                    Log.d("DevTag",""+varioModel.getLeader_fb());
                    onIntentUrlToFaceBook(varioModel.getLeader_fb());
                }

            }
        });

        //button open gmail account leader
        holder.imgLinkGmailItemRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same empty check applies to the leader's mail account before a mailto intent
                // is built.
                if(varioModel.getLeader_account().isEmpty()){
                    Toast.makeText(mContext,String.valueOf(mContext.getResources().getString(R.string.label_data_not_found)),Toast.LENGTH_SHORT).show();
                }else {
                    onOpenEmail(varioModel.getLeader_account());
                }


            }
        });

        //set avatar to leader
        Glide.with(mContext)
                .asBitmap()
                .thumbnail(0.1f)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_default_profile)
                .error(R.drawable.ic_default_profile)
                .load(varioModel.getAvatar())
                .into(holder.imgAvtleaderItemRegion);

        // The Facebook and Gmail icons load their own drawables through Glide, with the same
        // drawable as placeholder and error, so the icon looks the same however the load ends.
        Glide.with(mContext)
                .asBitmap()
                .thumbnail(0.1f)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_facebook)
                .error(R.drawable.ic_facebook)
                .load(R.drawable.ic_facebook)
                .into(holder.imgLinkFbItemRegion);

        Glide.with(mContext)
                .asBitmap()
                .thumbnail(0.1f)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_gmail)
                .error(R.drawable.ic_gmail)
                .load(R.drawable.ic_gmail)
                .into(holder.imgLinkGmailItemRegion);
    }
/*-----------------------------------------------------------------------------------------------------*/
    // link to account facebook
    private void onIntentUrlToFaceBook(String url) {

        // Any one of the three Facebook packages counts as having the app.
        boolean hasFaceApp = isAppInstalled("com.facebook.katana") ||
                isAppInstalled("com.facebook.orca") ||
                isAppInstalled("com.facebook.android");

        if (hasFaceApp) {
            Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
            facebookIntent.setData(Uri.parse(getFacebookPageURL(url)));
            mContext.startActivity(facebookIntent);
        } else {
            // Without a Facebook app, the raw URL goes to whatever handles ACTION_VIEW for it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            mContext.startActivity(intent);

        }
    }

    public String getFacebookPageURL(String url) {
        PackageManager packageManager = mContext.getPackageManager();
        try {
            int versionCode;

            // katana is checked before orca, so when both are installed katana's version decides
            // the link format.
            if (isAppInstalled("com.facebook.katana")) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
                } else {
                    // From TIRAMISU on, the flags overload and the long version code are used,
                    // narrowed to int to match the older branch.
                    versionCode = (int) packageManager.getPackageInfo("com.facebook.katana", PackageManager.PackageInfoFlags.of(0)).getLongVersionCode();
                }
            } else if (isAppInstalled("com.facebook.orca")) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    versionCode = packageManager.getPackageInfo("com.facebook.orca", 0).versionCode;
                } else {
                    versionCode = (int) packageManager.getPackageInfo("com.facebook.orca", PackageManager.PackageInfoFlags.of(0)).getLongVersionCode();
                }
            } else {
                versionCode = 0;
            }

            if (versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=" + url;

            } else {
                return "fb://page/" + url;
            }

        } catch (PackageManager.NameNotFoundException e) {
            // If the package disappears between isAppInstalled and getPackageInfo, the caller gets
            // the plain URL back.
            return url;
        }
    }

    /**
     * Installation is judged by whether getApplicationInfo finds the package;
     * NameNotFoundException means absent.
     */
    public boolean isAppInstalled(String packageName) {
        try {

            // Below TIRAMISU the int-flags overload is used; the ApplicationInfoFlags overload
            // only exists from that level on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                mContext.getApplicationContext().getPackageManager().getApplicationInfo(packageName, 0);

            } else {
                mContext.getApplicationContext().getPackageManager().getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0));
            }

            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

/*-------------------------------------------------------------------------------------------------*/
    //open Email
    private void onOpenEmail(String emailAccount) {
        try {
            // The account is appended to "mailto:" unencoded, with a subject and a body added as
            // extras.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + emailAccount));
            intent.putExtra(Intent.EXTRA_SUBJECT, "your_subject");
            intent.putExtra(Intent.EXTRA_TEXT, "your_text");
            mContext.startActivity(intent);
        } catch (Exception e) {
            // Any launch failure, such as no app handling mailto, ends in a toast and a log entry
            // instead of a crash.
            Toast.makeText(mContext, "Sorry...You don't have any mail app", Toast.LENGTH_SHORT).show();
            LogUtils.e(e.getMessage());
        }
    }


    @Override
    public int getItemCount() {
        return mModelList.size();
    }


    /**
     * Holds each row's views, looked up once when the holder is made, so binding does not search
     * the layout again.
     */
    class ViewHodel extends RecyclerView.ViewHolder {
        private CardView cvlayoutparentItemRegion;
        private TextView tvTitleItemRegion;
        private CircleImageView imgAvtleaderItemRegion;
        private TextView tvNameLeaderItemRegion;
        private TextView tvCountClubItemRegion;
        private ImageView imgLinkGmailItemRegion;
        private ImageView imgLinkFbItemRegion;

        public ViewHodel(@NonNull View itemView) {
            super(itemView);

            cvlayoutparentItemRegion = (CardView) itemView.findViewById(R.id.cv_layoutparent_item_region);
            tvTitleItemRegion = (TextView) itemView.findViewById(R.id.tv_title_item_region);
            imgAvtleaderItemRegion = (CircleImageView) itemView.findViewById(R.id.img_avtleader_item_region);
            tvNameLeaderItemRegion = (TextView) itemView.findViewById(R.id.tv_name_leader_item_region);
            tvCountClubItemRegion = (TextView) itemView.findViewById(R.id.tv_count_club_item_region);
            imgLinkGmailItemRegion = (ImageView) itemView.findViewById(R.id.img_link_gmail_item_region);
            imgLinkFbItemRegion = (ImageView) itemView.findViewById(R.id.img_link_fb_item_region);
        }
    }
}
