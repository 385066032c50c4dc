/*
 * Builds the main screen in a single onCreate pass. It applies the stored language, inflates the
 * layout, starts a native ad load and shows an update dialog when the stored version code is newer
 * than the installed one. It then fills a two-page pager whose fragments depend on the stored
 * mode, and rewraps the content view inside a MenuLayout drag menu. After that it wires the menu
 * rows, the night-mode switch and the tab styling, and in mode "1" asks about battery optimization
 * and a one-time autostart screen. Last, it requests an AdMob interstitial and a Facebook
 * interstitial, and onDestroy destroys the Facebook one.
 */
package com.dalnotor.socialrecovery.v2;

import adclient.AdRequestBuilder;
import adclient.AdRequest;
import adclient.AdRequestFactory;
import adclient.AdClientSettings;

import adutil.AdLog;
import adutil.AdsExecutors;

import interstitial.AdsHelper;

import app.callbacks.AdEventListener;
import app.callbacks.InterstitialLoadCallback;
import app.callbacks.MainClickListener;
import app.callbacks.MainPagerAdapter;
import app.callbacks.PagerListener;
import app.callbacks.RateDialogListener;
import app.callbacks.TaskCallback;

import fragments.ChatFragment;
import fragments.MediaFragment;

import fragments.RecoveredFilesFragment;
import fragments.WaDeletedFragment;

import prefs.PrefsUtil;

import startup.AppInitializer;

import drawer.Direction;
import drawer.MenuLayout;
import drawer.Side;

import transform.ElevationTransformation;
import transform.ScaleTransformation;
import transform.Transformation;
import transform.TransformationList;

import drawerview.MenuView;

import actions.ClickAction;

import listeners.CheckedListener;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout.Tab;

import net.fetch.CallbackAdapter;

import compat.CompatActivity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.M8;
import com.google.android.gms.internal.ads.Q7;
import com.google.android.gms.internal.ads.p8;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import adtasks.AdLoadTask;

import ads.AdConfig;
import ads.NativeAdLoader;
import ads.AdLoaderBuilder;
import ads.AdRequestWrapper;

/**
 * Hosts the two recovery tabs, the slide-out menu, the language dialog and the ad loading.
 */
public class MainActivity extends CompatActivity {
	/**
	 * Tab index that gets the highlighted custom view and is selected at startup; it must be a
	 * valid index into tabTitles and tabIcons.
	 */
	public static final int DEFAULT_TAB = 0;
    public int clickCount = 0;
    /**
     * Language dialog built near the end of onCreate; it is kept in a field so that listeners
     * holding this activity can reach it.
     */
    public Dialog dialog;
    public ViewPager viewPager;
    public TabLayout tabLayout;
	/**
	 * Created in onCreate and destroyed in onDestroy; the null checks cover the case where
	 * onCreate did not reach its creation.
	 */
	public InterstitialAd facebookInterstitial;
	/**
	 * Listener passed to the Facebook interstitial load in onCreate.
	 */
	public AdEventListener adCallback;
	public AdsHelper adMobInterstitial;
	/**
	 * Tab labels from string resources: index 0 is the chat tab and index 1 the media tab,
	 * matching the pager order and tabIcons.
	 */
	public String[] tabTitles;
    /**
     * Icons by tab position, parallel to tabTitles; createTabView indexes both arrays with the
     * same position, so each pager page needs an entry in both.
     */
    public final int[] tabIcons = {R.drawable.ic_outline_chat_24, R.drawable.ic_outline_images_24};
    public MainPagerAdapter pagerAdapter;
	/**
	 * The drag menu that wraps the original content view; it is assigned only once its setup in
	 * onCreate is complete.
	 */
	public MenuLayout menuLayout;
	public SwitchCompat nightModeSwitch;

	/**
	 * Menu rows, with the icons and labels below, are looked up after the MenuLayout is attached;
	 * refreshIconTints recolours the icon and label pairs.
	 */
	public LinearLayout menuChat;
	public LinearLayout menuMedia;
	public LinearLayout menuAbout;
	public LinearLayout menuRate;
	public LinearLayout menuShare;
	public LinearLayout menuPrivacy;
	public LinearLayout menuFeedback;
	public LinearLayout menuSettings;
	public LinearLayout menuUpdate;
	public LinearLayout menuHelp;
	public LinearLayout menuExit;
	public ImageView iconChat;
	public ImageView iconMedia;
	public ImageView iconAbout;
	public ImageView iconRate;
	public ImageView iconShare;
	public ImageView iconPrivacy;
	public ImageView iconFeedback;
	public ImageView iconSettings;
	public ImageView iconHelp;
	public ImageView iconExit;
	public ImageView iconUpdate;
	public TextView labelChat;
	public TextView labelMedia;
	public TextView labelAbout;
	public TextView labelRate;
	public TextView labelShare;
	public TextView labelPrivacy;
	public TextView labelFeedback;
	public TextView labelSettings;
	public TextView labelHelp;
	public TextView labelExit;
	public TextView labelUpdate;

	@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Runs before setContentView, so whatever it changes in this context is in place before
		// the layout is inflated.
		AppInitializer.apply(this, PrefsUtil.getLanguage(this));
		setContentView(R.layout.activity_main);
		loadNativeAd();

        // An empty stored version skips the update check. A non-empty value is parsed as an
        // integer version code, and a non-numeric value lands in the catch and is shown as a
        // toast.
        String storedVersion = PrefsUtil.getPrefs(getApplicationContext()).getString("version", "");
        if (!storedVersion.isEmpty()) {
            try {
                PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
                // For example, a stored "12" against an installed versionCode of 10 shows the
                // dialog; an equal or lower stored value shows nothing.
                if ((Integer.parseInt(PrefsUtil.getPrefs(getApplicationContext()).getString("version", ""))) > pInfo.versionCode) {
                    Dialog rateDialog = new Dialog(this);
                    rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Not cancelable, so back presses and outside taps leave it open; the cancel
                    // card's RateDialogListener is handed both the dialog and its banner view.
                    rateDialog.setCancelable(false);
                    rateDialog.setContentView(R.layout.alert_update);
                    rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    CardView dialogCancel = rateDialog.findViewById(R.id.dialog_cancel_btn);
					AdConfig adConfig = new AdConfig(0);
					AdRequestWrapper adRequest = new AdRequestWrapper(adConfig);
					AdView mAdView = rateDialog.findViewById(R.id.adView);
					mAdView.b(adRequest);
                    dialogCancel.setOnClickListener(new RateDialogListener(this, mAdView, rateDialog));
                    rateDialog.show();
                }
            } catch (Exception ex) {
                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
        // initialize views
		RelativeLayout MainActivity = findViewById(R.id.MainActivity);

		TextView title = findViewById(R.id.text_title);
		viewPager = findViewById(R.id.view_pager);

		// ViewPager
        FragmentManager fm = getSupportFragmentManager();
        pagerAdapter = new app.callbacks.MainPagerAdapter(fm);
		// Mode "1" selects the WaDeleted and RecoveredFiles fragments, and any other mode selects
		// Chat and Media; both branches add pages in the same order with the same titles, so tab
		// positions stay the same.
		if (PrefsUtil.getMode(getApplicationContext()).equals("1")) {
			pagerAdapter.addFragment(new WaDeletedFragment(), "Chat History");
			pagerAdapter.addFragment(new RecoveredFilesFragment(), "Deleted Media");
		} else {
			pagerAdapter.addFragment(new ChatFragment(), "Chat History");
			pagerAdapter.addFragment(new MediaFragment(), "Deleted Media");
		}
        viewPager.setAdapter(pagerAdapter);

        ImageView menuOptions = findViewById(R.id.button_opt_menu);
        menuOptions.setOnClickListener(new MainClickListener(this, 0));

		// All three lists start empty, so the default transformations below are used and the two
		// loops over the last two lists do nothing.
		List<Transformation> rootViewTransformations = new ArrayList<>();
		List<Object> menuViewTransformations = new ArrayList<>();
		List<Object> allowDraggingOnViews = new ArrayList<>();

		// apply setup methods
		Direction gravityValue = Side.LEFT;
		// Maximum menu drag of 180 dp converted to pixels; at density 2.0 that is 360 px.
		int maxDragDistance = Math.round(180 * getResources().getDisplayMetrics().density);
		ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
		// The content frame must hold exactly the one root inflated from activity_main, because
		// that single child is moved into the MenuLayout; any other count throws.
		if (rootView.getChildCount() != 1) {
			throw new IllegalStateException(getString(R.string.ds__root_view_error_message));
		}
		View view = rootView.getChildAt(0);
		// The root is detached before being added to menuLayout, because a view can have only one
		// parent.
		rootView.removeAllViews();
		MenuLayout menuLayout = new MenuLayout(this);
		menuLayout.setId(R.id.ds__menu_layout);
		TransformationList rootTransformation;
		if (rootViewTransformations.isEmpty()) {
			ScaleTransformation scaleTransformation = new ScaleTransformation();
			// Elevation of 8 dp in pixels (24 at density 3.0), paired with the scale
			// transformation as the root transformation.
			float elevation = Math.round(getResources().getDisplayMetrics().density * 8);
			List<Transformation> defaultTransformations = Arrays.asList(new Transformation[]{scaleTransformation, new ElevationTransformation(elevation)});
			rootTransformation = new TransformationList(defaultTransformations);
		} else {
			rootTransformation = new TransformationList(rootViewTransformations);
		}
		menuLayout.setRootTransformation(rootTransformation);
		menuLayout.setMaxDragDistance(maxDragDistance);
		menuLayout.setGravity(gravityValue);
		menuLayout.setRootView(view);
		menuLayout.setContentClickableWhenMenuOpened(false);
		for (Object menuViewTransformation : menuViewTransformations) {
			if (menuViewTransformation != null) {
				throw new ClassCastException();
			}
			menuLayout.dragListeners.add(null);
		}
		for (Object allowDraggingOnView : allowDraggingOnViews) {
			if (allowDraggingOnView != null) {
				throw new ClassCastException();
			}
			menuLayout.dragStateListeners.add(null);
		}
		// The menu layout and the MenuView are added before the content view, so the content is
		// the last child and draws above them.
		View menuView = LayoutInflater.from(this).inflate(R.layout.simple_layout, menuLayout, false);
		MenuView menuRecyclerView = new MenuView(this);
		menuRecyclerView.setMenuHost(menuLayout);
		menuLayout.addView(menuView);
		menuLayout.addView(menuRecyclerView);
		menuLayout.addView(view);
		rootView.addView(menuLayout);
		menuLayout.setMenuLocked(false);
		this.menuLayout = menuLayout;

		// These lookups run after menuLayout joins the window, so views added through it can be
		// found.
		menuChat = findViewById(R.id.menu_item_a);
		menuMedia = findViewById(R.id.menu_item_b);
		menuAbout = findViewById(R.id.menu_item_c);
		menuRate = findViewById(R.id.menu_item_d);
		menuShare = findViewById(R.id.menu_item_e);
		menuPrivacy = findViewById(R.id.menu_item_f);
		menuUpdate = findViewById(R.id.menu_item_g);
		menuSettings = findViewById(R.id.menu_item_h);
		menuFeedback = findViewById(R.id.menu_item_i);
		menuHelp = findViewById(R.id.menu_item_j);
		menuExit = findViewById(R.id.menu_item_k);

		iconChat = findViewById(R.id.chat_icon);
		iconMedia = findViewById(R.id.media_icon);
		iconAbout = findViewById(R.id.about_icon);
		iconRate = findViewById(R.id.rate_icon);
		iconShare = findViewById(R.id.share_icon);
		iconPrivacy = findViewById(R.id.privacy_icon);
		iconUpdate = findViewById(R.id.update_icon);
		iconSettings = findViewById(R.id.settings_icon);
		iconFeedback = findViewById(R.id.feedback_icon);
		iconHelp = findViewById(R.id.help_icon);
		iconExit = findViewById(R.id.exit_icon);

		labelChat = findViewById(R.id.chat_label);
		labelMedia = findViewById(R.id.media_label);
		labelAbout = findViewById(R.id.about_label);
		labelRate = findViewById(R.id.rate_label);
		labelShare = findViewById(R.id.share_label);
		labelPrivacy = findViewById(R.id.privacy_label);
		labelUpdate = findViewById(R.id.update_label);
		labelSettings = findViewById(R.id.settings_label);
		labelFeedback = findViewById(R.id.feedback_label);
		labelHelp = findViewById(R.id.help_label);
		labelExit = findViewById(R.id.exit_label);

		// All eleven rows share ClickAction mode 1 with this activity.
		menuChat.setOnClickListener(new ClickAction(this, 1));
		menuMedia.setOnClickListener(new ClickAction(this, 1));
		menuAbout.setOnClickListener(new ClickAction(this, 1));
		menuRate.setOnClickListener(new ClickAction(this, 1));
		menuShare.setOnClickListener(new ClickAction(this, 1));
		menuPrivacy.setOnClickListener(new ClickAction(this, 1));
		menuUpdate.setOnClickListener(new ClickAction(this, 1));
		menuSettings.setOnClickListener(new ClickAction(this, 1));
		menuFeedback.setOnClickListener(new ClickAction(this, 1));
		menuHelp.setOnClickListener(new ClickAction(this, 1));
		menuExit.setOnClickListener(new ClickAction(this, 1));

		nightModeSwitch = findViewById(R.id.nightmode_on);
		// The switch is on only when stored night_mode equals MODE_NIGHT_YES; a missing key reads
		// as 1, which is MODE_NIGHT_NO, so the switch starts off.
		if (PrefsUtil.getPrefs(this).getInt("night_mode", 1) == AppCompatDelegate.MODE_NIGHT_YES) {
			nightModeSwitch.setChecked(true);
	    } else {
			nightModeSwitch.setChecked(false);
	    }
		nightModeSwitch.setOnCheckedChangeListener(new CheckedListener(this, 1));

		tabLayout = findViewById(R.id.tab_layout);
		tabLayout.setupWithViewPager(viewPager);
        // The titles are filled before the loop below, because createTabView reads tabTitles by
        // position.
        tabTitles = new String[2];
        tabTitles[0] = getResources().getString(R.string.item_wa);
        tabTitles[1] = getResources().getString(R.string.item_image);

		// Set up the tab icons and labels
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        // Each tab gets a grey custom view from createTabView; the loop needs tabTitles and
        // tabIcons to hold at least getTabCount entries, which is two here.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            Tab tabItem = tabLayout.getTabAt(i);
            View customView = createTabView(i);
            tabItem.setCustomView(customView);
        }

        // A second view for the default tab uses green text and an untinted icon, and it replaces
        // that tab's grey view so the default tab starts highlighted.
        View customView = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView titleTab = customView.findViewById(R.id.tabItem);
        titleTab.setText(tabTitles[0]);
        titleTab.setTextColor(getResources().getColor(R.color.green));
        ImageView iconTab = customView.findViewById(R.id.tabIcon);
        iconTab.setImageResource(tabIcons[0]);

        Tab tab = tabLayout.getTabAt(DEFAULT_TAB);
        tab.setCustomView(null);
        tab.setCustomView(customView);

        // Registered after the tabs are styled, so later tab selections are handled by
        // PagerListener mode 0.
        PagerListener pagerListener = new PagerListener(this, 0);
        tabLayout.addOnTabSelectedListener(pagerListener);
		viewPager.setCurrentItem(DEFAULT_TAB);

        // Language dialog whose three grant buttons map to MainClickListener modes 1, 2 and 3.
        // It is built here but not shown.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView grantA = dialog.findViewById(R.id.grantAll);
        TextView grantW = dialog.findViewById(R.id.grantWa);
        TextView grantBz = dialog.findViewById(R.id.grantBz);
        grantA.setOnClickListener(new MainClickListener(this, 1));
        grantW.setOnClickListener(new MainClickListener(this, 2));
        grantBz.setOnClickListener(new MainClickListener(this, 3));

		// In mode "1", asks the system to exempt the app from battery optimization when it is not
		// already exempt.
		if (PrefsUtil.getMode(this).equals("1")) {
			Intent intent = new Intent();
			String packageName = getPackageName();
	    	PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
	    	if (!pm.isIgnoringBatteryOptimizations(packageName)) {
		    	intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
		    	intent.setData(Uri.parse("package:" + packageName));
	    		startActivity(intent);
	    	}

            // The auto flag makes this step run once: it is set to "1" after the attempt, whether
            // a screen opened, nothing matched or an exception was caught.
            String autorun = PrefsUtil.getPrefs(this).getString("auto", "0");
            if (!autorun.equals("1")) {
            	Intent intent1 = new Intent();
            	String manufacturer = Build.MANUFACTURER;
                // Manufacturer names are compared ignoring case, and the intent is started only
                // when the package manager resolves at least one activity for it, so a missing
                // settings screen is skipped.
                try {
					if ("xiaomi".equalsIgnoreCase(manufacturer)) {
						intent1.setComponent(new ComponentName(
								"com.miui.securitycenter",
								"com.miui.permcenter.autostart.AutoStartManagementActivity"));

					} else if ("oppo".equalsIgnoreCase(manufacturer)) {
						intent1.setComponent(new ComponentName("com.coloros.safecenter",
								"com.coloros.safecenter.permission.startup.StartupAppListActivity"));

					} else if ("vivo".equalsIgnoreCase(manufacturer)) {
						intent1.setComponent(new ComponentName("com.vivo.permissionmanager",
								"com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));

					} else if ("Letv".equalsIgnoreCase(manufacturer)) {
						intent1.setComponent(new ComponentName("com.letv.android.letvsafe",
								"com.letv.android.letvsafe.AutobootManageActivity"));
					} else if ("Honor".equalsIgnoreCase(manufacturer)) {
						intent1.setComponent(new ComponentName("com.huawei.systemmanager",
								"com.huawei.systemmanager.optimize.process.ProtectActivity"));
					}
					List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent1, PackageManager.MATCH_DEFAULT_ONLY);
					if (list.size() > 0) {
						startActivity(intent1);
					}
		        } catch (Exception e) {
					Log.e("exc", String.valueOf(e));
				}
		        PrefsUtil.getPrefs(getApplicationContext()).edit().putString("auto", "1").apply();
		    }
		}
		// Interstitial Ad
		facebookInterstitial = new InterstitialAd(getApplicationContext(), getString(R.string.facebook_inter));
		adCallback = new AdEventListener(this, 0);

		// Load a new interstitial ad when the app is launched
		loadInterstitial();
		InterstitialAd ad = facebookInterstitial;
		if (ad != null) {
			ad.loadAd(ad.buildLoadAdConfig().withAdListener(adCallback).build());
		}
	}

	@Override
	public final void onDestroy() {
		// The null check covers the case where onCreate ended before the ad was created.
		if (facebookInterstitial != null) {
			facebookInterstitial.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Requests an AdMob interstitial through AdsHelper for the admob_inter_id unit; the result
	 * goes to InterstitialLoadCallback mode 0, which holds this activity.
	 */
	public final void loadInterstitial() {
		AdConfig adConfig = new AdConfig(0);
		AdRequestWrapper adRequestWrapper = new AdRequestWrapper(adConfig);
		AdsHelper.load(
				this.getApplicationContext(),
				getString(R.string.admob_inter_id),
				adRequestWrapper,
				new InterstitialLoadCallback(this, 0));
	}

	/**
	 * Builds a native ad loader for admob_native_id that passes loaded ads to CallbackAdapter mode
	 * 6 and ad events to TaskCallback, then sends one request tagged with a test device id. A
	 * failure to set options or to load is logged as a RemoteException rather than thrown.
	 */
	public final void loadNativeAd() {
		// Instantiate an AdLoader.Builder with the native ad unit ID.
		String adUnitId = getString(R.string.admob_native_id);
		AdLoaderBuilder builder = new AdLoaderBuilder(this, adUnitId);

		// Create the OnNativeAdLoadedListener.
		builder.forNativeAd(new CallbackAdapter(this, 6));

		TaskCallback adClosedCallback = new TaskCallback(0);
		builder.withAdListener(adClosedCallback);

		// Native ad options
		try {
			builder.delegate.u3(new M8(4, false, -1, false, 1, null, false, 0, 0, false, 0));
		} catch (RemoteException e) {
			AdLog.warn("Failed to specify native ad options", e);
		}

		NativeAdLoader adLoader = builder.build();
		AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
		adRequestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
		AdRequest adRequest = new AdRequest(adRequestBuilder);
		// Load an ad.
		Context context = adLoader.context;
		Q7.a(context);
		// When both checks pass, the load is queued on the background executor; otherwise it is
		// sent directly through the loader's delegate on the calling thread.
		if ((Boolean) p8.c.p() && ((Boolean) AdClientSettings.settings.flags.get(Q7.Aa)).booleanValue()) {
			Executor executor = AdsExecutors.backgroundExecutor;
			executor.execute(new AdLoadTask(adLoader, adRequest, 12, false));
		} else {
			try {
				adLoader.delegate.W2(AdRequestFactory.create(context, adRequest));
			} catch (RemoteException e) {
				AdLog.error("Failed to load ad.", e);
			}

		}
	}
	/**
	 * Inflates a tab view for a pager position, with its title and icon both tinted grey; a
	 * position at or past the length of tabTitles or tabIcons throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final View createTabView(int position) {
		View tabView = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
		TextView titleTab = tabView.findViewById(R.id.tabItem);
		titleTab.setText(tabTitles[position]);
		ImageView iconTab = tabView.findViewById(R.id.tabIcon);
		iconTab.setImageResource(tabIcons[position]);
		applyTint(iconTab, titleTab, R.color.gray);
		return tabView;
	}

	/**
	 * Tints the icon with SRC_IN so only its shape takes the colour, and gives the text the same
	 * colour; a null icon is skipped, but a null text view throws NullPointerException.
	 */
	public final void applyTint(ImageView iconChat, TextView titleTab, @ColorRes final int color) {
		if (iconChat != null) {
			iconChat.setColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_IN);
		}
		titleTab.setTextColor(getResources().getColor(color));
	}

	/**
	 * Resets all eleven menu icon and label pairs to dsMenuTextColor; it must run after onCreate
	 * has found the labels, because applyTint dereferences each one.
	 */
	public final void refreshIconTints() {
		applyTint(iconChat, labelChat, R.color.dsMenuTextColor);
		applyTint(iconMedia, labelMedia, R.color.dsMenuTextColor);
		applyTint(iconAbout, labelAbout, R.color.dsMenuTextColor);
		applyTint(iconRate, labelRate, R.color.dsMenuTextColor);
		applyTint(iconShare, labelShare, R.color.dsMenuTextColor);
		applyTint(iconPrivacy, labelPrivacy, R.color.dsMenuTextColor);
		applyTint(iconUpdate, labelUpdate, R.color.dsMenuTextColor);
		applyTint(iconSettings, labelSettings, R.color.dsMenuTextColor);
		applyTint(iconFeedback, labelFeedback, R.color.dsMenuTextColor);
		applyTint(iconHelp, labelHelp, R.color.dsMenuTextColor);
		applyTint(iconExit, labelExit, R.color.dsMenuTextColor);
	}
}
