/*
 * Binds a list of StationItem entries into a RecyclerView. A null entry renders as a progress row;
 * every other entry renders as a radio row with title, category, view count, rank, rating, image
 * and a play-state highlight. Native ads go into selected radio rows, chosen by
 * AppConfig.adNetwork: they come from the lists that addAdmobAd and addStartAppAds fill, or are
 * loaded at bind time for AppLovin and Wortise. Row taps go to the AdapterListener, and the more
 * button opens showBottomSheet, whose options get listener objects built from this adapter and the
 * position. Much of the row state is read from static AppConfig and PlayerService fields, so rows
 * reflect changes there only after a rebind.
 */
package app.radio.ui2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.wortise.ads.natives.GoogleNativeAd;

import apps.brsradio.co.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import app.support.DispatchHolder;
import app.ui.AdManager;
import app.ui.ClickAction;
import config.AppConfig;
import models.StationItem;
import tasks.LoadStatusTask;
import theme.ThemeColors;
import util.ClassNameMatcher;

import lantevik.landalia.activity.PlayerService;

public final class RadioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Boxed Booleans; adsReady turns true on the first addAdmobAd or addStartAppAds call and
     * nothing in this class sets it back.
     */
    public Boolean showRank = false, adsReady = false;
    public android.widget.Filter itemFilter;

    public final Context context;
    /**
     * items and originalItems start as the same list object, so until items is reassigned, edits
     * through one are seen through the other.
     */
    public List<StationItem> items;
    public final List<StationItem> originalItems;
    public final AdManager apiClient;
    public final AdapterListener itemListener;
    public final android.support.v4.media.session.s_2 sessionManager;
    public final ArrayList<NativeAd> admobAds = new ArrayList<>();
    public final ArrayList<NativeAdDetails> startAppAds = new ArrayList<>();

    public RadioListAdapter(Context context, boolean showRank, List items, AdapterListener itemListener) {
        this.items = items;
        this.originalItems = items;
        this.context = context;
        this.itemListener = itemListener;
        this.showRank = showRank;

        this.apiClient = new AdManager(context);
        this.sessionManager = new android.support.v4.media.session.s_2(context, 2);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        if (items.get(position) != null) {
            return position;
        }
        return -1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progressbar, parent, false);
            ProgressViewHolder progressViewHolder = new ProgressViewHolder(view);
            ProgressBar progressBar = view.findViewById(com.wortise.ads.R.id.progressBar);
            return progressViewHolder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_radio_vertical, parent, false);
        return new RadioItemHolder(view);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof RadioItemHolder) {

            RadioItemHolder holder = (RadioItemHolder) viewHolder;
            String title    = items.get(position).title;
            String cat_name = items.get(position).categoryName;
            Boolean is_fav  = items.get(position).isFavourite;
            Number views    = Integer.valueOf(items.get(position).views);
            Boolean featured = items.get(position).featured;

            // Compact view count, e.g. 1.2k or 3.4M
            String viewCount;
            if (views != null) {
                char[] c = new char[]{' ', 'k', 'M', 'B', 'T', 'P', 'E'};
                long numValue = views.longValue();
                // The magnitude is floor(log10(views)), and base picks one suffix per three
                // digits. E.g. 1234 gives 3 and base 1, so 1.234 formats as "1.2k"; 2,500,000
                // gives 6 and base 2, so "2.5M"; 999 gives 2, below 3, so it prints "999". For 0,
                // log10 is negative infinity and the int cast yields a large negative number, so
                // it also takes the "#,##0" path and prints "0".
                int value = (int) Math.floor(Math.log10(numValue));
                int base = value / 3;
                if (value >= 3 && base < c.length) {
                    viewCount = new DecimalFormat("#0.0").format(numValue / Math.pow(10, base * 3)) + c[base];
                } else {
                    viewCount = new DecimalFormat("#,##0").format(numValue);
                }
            } else {
                viewCount = String.valueOf(0);
            }

            holder.title.setText(title);
            holder.category.setText(cat_name);
            holder.likeButton.setLiked(is_fav);
            holder.views.setText(viewCount);

            // Boolean.TRUE.equals treats a null featured flag as not featured.
            holder.featured.setVisibility(
                    Boolean.TRUE.equals(featured) ? View.VISIBLE : View.GONE
            );
            // Positions 0 to 8 get a leading zero, so the first row reads "01" and the ninth "09";
            // from position 9 on the plain number shows, e.g. "10".
            if (showRank) {
                holder.rank.setVisibility(View.VISIBLE);
                if (position == 0) {
                    holder.rank.setText("0" + String.valueOf(position + 1));
                } else if (position == 1) {
                    holder.rank.setText("0" + String.valueOf(position + 1));
                } else if (position == 2) {
                    holder.rank.setText("0" + String.valueOf(position + 1));
                } else if (position == 3) {
                    holder.rank.setText("0" + String.valueOf(position + 1));
                } else if (position == 4) {
                    holder.rank.setText("0" + String.valueOf(position + 1));
                } else if (position == 5) {
                    holder.rank.setText("0" + String.valueOf(position + 1));
                } else if (position == 6) {
                    holder.rank.setText("0" + String.valueOf(position + 1));
                } else if (position == 7) {
                    holder.rank.setText("0" + String.valueOf(position + 1));
                } else if (position == 8) {
                    holder.rank.setText("0" + String.valueOf(position + 1));
                } else {
                    holder.rank.setText(String.valueOf(position + 1));
                }
            } else {
                holder.rank.setVisibility(View.GONE);
            }

            ti.b0_2 requestBuilder = ti.v_2.d().e(
                    items.get(position).imageUrl
            );
            requestBuilder.b.a(300, 300);
            requestBuilder.f(R.drawable.material_design_default);
            requestBuilder.d(holder.image, null);

            // averageRating is shown as text and parsed for the bar; a null or non-numeric value
            // throws here, outside the ad try block, so the bind fails.
            TextView schedule = holder.rating;
            schedule.setTypeface(schedule.getTypeface(), Typeface.BOLD);
            schedule.setText(items.get(position).averageRating);
            float f = Float.parseFloat(items.get(position).averageRating);
            holder.ratingBar.setRating(f);

            // A row is highlighted only while PlayerService reports playing, isRadio is TRUE and
            // the StationItem at AppConfig.playPosition in AppConfig.playList has this row's id.
            // Rows whose adapter position is below playPosition are never highlighted. The
            // playList lookup runs only after the first two checks pass.
            if (PlayerService.isPlaying() && AppConfig.playPosition <= viewHolder.getAbsoluteAdapterPosition()
                    && ((StationItem) AppConfig.playList.get(AppConfig.playPosition)).id.equals(items.get(position).id)
                    && Boolean.TRUE.equals(AppConfig.isRadio)) {
                holder.equalizer.setVisibility(View.VISIBLE);
                holder.equalizer.a();
                holder.rootLayout.setBackgroundColor(ThemeColors.getRowSelectedColor(context));
                holder.title.setTextColor(ThemeColors.getTitleSelectedColor(context));
            } else {
                holder.equalizer.setVisibility(View.GONE);
                holder.equalizer.b();
                holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                holder.title.setTextColor(ThemeColors.getTitleColor(context));
            }

            // Both listeners capture the bind-time position, so after the list changes rows must
            // be rebound before clicks map to the right item.
            holder.rootLayout.setOnClickListener(v -> itemListener.onCreditRequested(position));
            holder.more.setOnClickListener(v -> showBottomSheet(position));

            // toggleFavourite branches on this same check and calls apiClient.openLogin() when it
            // fails.
            if (sessionManager.isLogged()) {
                // Logged-in users get a like listener holding this adapter and the holder; others
                // get a ClickAction on the like button instead.
                holder.likeButton.setOnLikeListener(new DispatchHolder(this, viewHolder));
            } else {
                holder.likeButton.setOnClickListener(new ClickAction(this, 14));
            }

            // An ad slot is every nativeAdPosition-th row counted from one, except the last row;
            // with nativeAdPosition 5, positions 4, 9 and 14 qualify. nativeAdPosition must be
            // non-zero because the modulo runs outside the try. No network shows anything until
            // adsReady is true, not even the ones that load their own ads.
            if (AppConfig.isNativeAd && adsReady && viewHolder.getAbsoluteAdapterPosition() != items.size() - 1
                    && (viewHolder.getAbsoluteAdapterPosition() + 1) % AppConfig.nativeAdPosition == 0) {
                try {
                    // A filled container means this position already shows an ad, so binding stops
                    // instead of stacking or reloading one.
                    if (holder.adContainer.getChildCount() != 0) {
                        return;
                    }

                    // Names are matched exactly. "meta" shares the AdMob branch and its list, an
                    // unknown name maps to -1 and shows nothing, and a null name throws inside the
                    // try and is only printed.
                    int adCount = switch (AppConfig.adNetwork) {
                        case "admob" -> 0;
                        case "meta" -> 1;
                        case "startapp" -> 2;
                        case "applovin" -> 3;
                        case "wortise" -> 4;
                        default -> -1;
                    };

                    switch (adCount) {
                        case 0, 1 -> {
                            if (!admobAds.isEmpty()) {
                                // A random pick on each bind, so the same loaded ad can appear in
                                // several slots.
                                int index = new Random().nextInt(admobAds.size());

                                // context must be an Activity; otherwise the cast throws and the
                                // catch leaves the slot empty.
                                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.layout_native_ad_admob, null);
                                bindAdmobAd(admobAds.get(index), adView);

                                holder.adContainer.removeAllViews();
                                holder.adContainer.addView(adView);
                                holder.adContainer.setVisibility(View.VISIBLE);
                            }
                        }
                        case 2 -> {
                            ArrayList<NativeAdDetails> nativeAdsStartApp = startAppAds;
                            // With an empty startAppAds list, nextInt(0) throws
                            // IllegalArgumentException, which the catch prints, and the slot stays
                            // empty. This case is reachable because adsReady may have been set by
                            // an AdMob ad or by an empty addStartAppAds call.
                            int index = new Random().nextInt(nativeAdsStartApp.size());

                            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                            @SuppressLint("InflateParams") RelativeLayout adView = (RelativeLayout) inflater.inflate(R.layout.layout_native_ad_startapp, null);
                            bindStartAppAd(nativeAdsStartApp.get(index), adView);

                            holder.adContainer.removeAllViews();
                            holder.adContainer.addView(adView);
                            holder.adContainer.setVisibility(View.VISIBLE);
                        }
                        case 3 -> {
                            // AppLovin ads are not pooled: a new loader starts on bind and the
                            // container is filled only when onNativeAdLoaded fires.
                            MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(AppConfig.applovinNativeId, context);
                            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                                @Override
                                public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd maxAd) {
                                    holder.adContainer.removeAllViews();
                                    holder.adContainer.addView(maxNativeAdView);
                                    holder.adContainer.setVisibility(View.VISIBLE);
                                }
                            });
                            nativeAdLoader.loadAd();
                        }
                        // Wortise also loads on bind; the outcome goes to a WortiseAdListener
                        // given this adapter and the holder.
                        case 4 -> new GoogleNativeAd(context, AppConfig.wortiseNativeId,
                                new WortiseAdListener(this, viewHolder)).load();
                        default -> {
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /** Drops the loading row (a null entry) once no page is left. */
    public final void hideLoadMore() {
        // remove(null) takes out only the first null entry and reports whether one existed, so the
        // refresh runs only when the list changed.
        if (items.remove(null)) {
            notifyDataSetChanged();
        }
    }

    public final void addAdmobAd(NativeAd nativeAd) {
        // No refresh is triggered; the ad appears when a slot row is next bound.
        admobAds.add(nativeAd);
        adsReady = true;
    }

    public final void addStartAppAds(ArrayList<NativeAdDetails> nativeAds) {
        // adsReady is set even when the list passed in is empty.
        startAppAds.addAll(nativeAds);
        adsReady = true;
    }

    /**
     * Registers every asset view with the NativeAdView, fills them, then calls setNativeAd last.
     * The layout must contain each id used, since requireNonNull throws on a missing headline or
     * optional view.
     */
    public static void bindAdmobAd(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        // Optional assets are hidden when the ad does not provide them.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // A missing icon uses GONE and frees its space, whereas the other optional assets use
        // INVISIBLE and keep their place.
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView()))
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Fills the icon, title, description and button from the StartApp ad using ids from the
     * Wortise R class; the button reads "Install" when isApp() is true, else "Open".
     */
    public static void bindStartAppAd(NativeAdDetails nativeAd, RelativeLayout adView) {
        ImageView imageView = adView.findViewById(com.wortise.ads.R.id.icon);
        TextView title = adView.findViewById(com.wortise.ads.R.id.title);
        TextView description = adView.findViewById(com.wortise.ads.R.id.description);
        TextView button = (Button) adView.findViewById(com.wortise.ads.R.id.button);

        imageView.setImageBitmap(nativeAd.getImageBitmap());
        title.setText(nativeAd.getTitle());
        description.setText(nativeAd.getDescription());
        button.setText(nativeAd.isApp() ? "Install" : "Open");
    }

    /**
     * A request is sent only for a logged-in user with a network connection. The "favourite_post"
     * call carries the station id, the user id and type "radio", and its result goes to a
     * FavouriteListener bound to this adapter and position. Offline users get a short toast, and
     * logged-out users trigger openLogin.
     */
    public final void toggleFavourite(int position) {
        if (sessionManager.isLogged()) {
            if (apiClient.isNetworkAvailable()) {
                FavouriteListener listener = new FavouriteListener(this, position);
                String id = items.get(position).id;
                String userId = sessionManager.getUserId();
                hr.z_2 requestBody = this.apiClient.getApiRequest("favourite_post", 0, id, "", "", "", userId,
                        "", "", "", "", "", "", "radio", null);
                new LoadStatusTask(listener, requestBody).execute(new String[0]);
            } else {
                ClassNameMatcher.showToast(context, R.string.err_internet_not_connected, context, Toast.LENGTH_SHORT);
            }
        } else if (!sessionManager.isLogged()) {
            apiClient.openLogin();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void showBottomSheet(final int pos) {
        // Views are found through the dialog after setContentView. The favourite icon, its text
        // and the image are skipped when absent, but category, title and the five option rows are
        // required: requireNonNull throws before the dialog is shown.
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = layoutInflaterAndroid.inflate(R.layout.bottom_sheet_radio, null);
        final wa.d_2 mBottomSheetDialog = new wa.d_2(context);
        mBottomSheetDialog.setContentView(view);

        final TextView artTitle = mBottomSheetDialog.findViewById(R.id.tv_sheet_text);
        TextView artCat = mBottomSheetDialog.findViewById(R.id.tv_sheet_list_cat);
        RoundedImageView artImage = mBottomSheetDialog.findViewById(R.id.iv_sheet_post);
        LinearLayout report = mBottomSheetDialog.findViewById(R.id.ll_sheet_report);
        LinearLayout share = mBottomSheetDialog.findViewById(R.id.ll_sheet_share);
        LinearLayout fav = mBottomSheetDialog.findViewById(R.id.ll_sheet_fav);
        LinearLayout rating = mBottomSheetDialog.findViewById(R.id.ll_sheet_rating);
        LinearLayout ytlink = mBottomSheetDialog.findViewById(R.id.ll_sheet_youtube);

        // For Favorite
        ImageView favIcon = mBottomSheetDialog.findViewById(R.id.iv_turned);
        TextView favCatText = mBottomSheetDialog.findViewById(R.id.tv_turned);
        if (favIcon != null && favCatText != null) {
            // Label and icon follow the item's current favourite flag; null counts as not
            // favourite.
            if (Boolean.TRUE.equals(items.get(pos).isFavourite)) { // If in favourite
                favCatText.setText(context.getResources().getString(R.string.un_favourite));
                favIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_heart_fill, null));
            } else {
                favCatText.setText(context.getResources().getString(R.string.add_favourite));
                favIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_heart_line, null));
            }
        }

        // For Image
        if (artImage != null) {
            ti.b0_2 requestBuilder = ti.v_2.d().e(
                    items.get(pos).imageUrl
            );
            requestBuilder.a();
            requestBuilder.b.a(300, 300);
            requestBuilder.f(R.drawable.material_design_default);
            requestBuilder.d(artImage, null);
        }

        Objects.requireNonNull(artCat);
        artCat.setText(items.get(pos).categoryName);

        Objects.requireNonNull(artTitle);
        artTitle.setText(items.get(pos).title);

        // report
        Objects.requireNonNull(report);
        // The SheetOptionClickListener rows are told apart by the last argument (0 report, 1
        // favourite, 2 rating, 3 youtube row) and also get the dialog; share uses
        // ShareClickListener without it.
        report.setOnClickListener(new SheetOptionClickListener(this, pos, mBottomSheetDialog, 0));

        // share
        Objects.requireNonNull(share);
        share.setOnClickListener(new ShareClickListener(pos, 0, this));

        // Favorite
        Objects.requireNonNull(fav);
        fav.setOnClickListener(new SheetOptionClickListener(this, pos, mBottomSheetDialog, 1));

        // rating
        Objects.requireNonNull(rating);
        rating.setOnClickListener(new SheetOptionClickListener(this, pos, mBottomSheetDialog, 2));

        // ytlink
        Objects.requireNonNull(ytlink);
        ytlink.setOnClickListener(new SheetOptionClickListener(this, pos, mBottomSheetDialog, 3));

        mBottomSheetDialog.show();
    }

}
