/*
 * Hosts the music store screen, a two-tab ViewPager with local music and featured music, and
 * returns the music the user picks to the caller. onCreate reads the record duration, the source
 * tag and the default tab id from the intent, configures the shared music core, and then builds
 * the pager and selects a tab. Sly events either open the clip dialog or launch the category
 * screen. The clip dialog reports back through onMusicActionDone, which packs the choice into an
 * Intent and then finishes the activity. The search and category screens are started with
 * REQ_CODE_UPLOAD, and any OK result from them is passed straight up. onDestroy undoes the core
 * settings made in onCreate.
 */
package com.bi.musicstore.music.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bi.musicstore.R;
import com.bi.musicstore.music.IMusicStoreClient;
import com.bi.musicstore.music.IMusicStoreCore;
import com.bi.musicstore.music.MusicStatistic;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.MusicStoreNavInfo;
import com.bi.musicstore.music.OnMusicActionListener;
import com.bi.musicstore.music.event.MSMusicClipResponseEvent;
import com.bi.musicstore.music.event.MSOpenMusicTabEvent;
import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent;
import com.bi.musicstore.music.event.MSResetMusicPlayStateEvent;
import com.bi.musicstore.music.ui.widget.BaseDialogFragment;
import com.bi.musicstore.music.ui.widget.TabLayoutEx;
import com.bi.musicstore.music.upload.LocalMusicUploadActivity;
import com.dralavo.commonutil.thread.TaskExecutor;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import tv.athena.annotation.MessageBinding;
import tv.athena.core.axis.Axis;
import tv.athena.core.sly.Sly;
import tv.athena.klog.api.KLog;
import tv.athena.util.NetworkUtils;

public class MusicStoreActivity extends AppCompatActivity implements OnMusicActionListener {

    private static final String TAG = "MusicStoreActivity";

    /**
     * One request code serves both the search and category screens; onActivityResult treats an OK
     * result from either the same way.
     */
    private static final int REQ_CODE_UPLOAD = 33;

    /**
     * Resolved when the instance is constructed; requireNonNull throws if no IMusicStoreCore
     * service is registered, so the activity fails before onCreate.
     */
    @NotNull
    private final IMusicStoreCore mCore = Objects.requireNonNull(Axis.Companion.getService(IMusicStoreCore.class));

    private ImmersionBar mImmersionBar;
    /**
     * Pager position chosen by setDefaultTab; it starts at 0 and is shifted by one whenever the
     * tab list is non-empty.
     */
    private int index = 0;
    /**
     * Nav id from MUSIC_DEFAULT_NAVIGATE_ID; -1 when the extra is absent.
     */
    private int defaultSelectedId = -1;
    private ViewPager mViewPager;
    private View mInternetStateView;
    private MusicStorePagerAdapter mAdapter;
    private int videoDuration;
    /**
     * Source tag; it decides real clipping, where the chosen music is delivered, and whether play
     * state is released on destroy.
     */
    private String musicFromPath;
    /**
     * 传递录制的时长
     */
    public static final int RECORD_VIDEO_DURATION = 20;
    public static final String RECORD_DURATION = "record_duration";
    /**
     * 默认tab ID
     */
    public static final String MUSIC_DEFAULT_NAVIGATE_ID = "music_default_navigate_id";
    /**
     * 传递音乐编辑的来源
     */
    public static final String MUSIC_FROM_PATH = "music_from_path";

    public static final String NAV_ID = "nav_id";

    /**
     * Below API 23 the white status bar is replaced by a half-transparent colour, since dark
     * status-bar icons need API 23.
     */
    private void initStatusBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.navigationBarColor(R.color.ms_color_666);
        mImmersionBar.statusBarColor(R.color.white);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mImmersionBar.statusBarColor(R.color.ms_color_status_bar_half_transparent);
        }
        mImmersionBar.init();
    }

    private void initTitleBar() {
        findViewById(R.id.titlebar_left).setOnClickListener((v) -> finish());
        findViewById(R.id.titlebar_right).setOnClickListener((v) -> {
            LocalMusicUploadActivity.launch(MusicStoreActivity.this);
        });
        // The search screen is opened for result, so its OK result also closes this screen through
        // onActivityResult.
        findViewById(R.id.music_search_tv).setOnClickListener((v) -> {
            mCore.playMusic(false);
            // 播放与音乐详情界面暂停之后启动搜索
            Sly.Companion.postMessage(new MSResetMusicPlayStateEvent(0, IMusicStoreClient.PlayState.NORMAL));
            Sly.Companion.postMessage(new MSRefreshMuiscInfoStateEvent(false));
            MusicStatistic.openSearchPageClick();
            MusicStoreSearchActivity.launch(
                    this, REQ_CODE_UPLOAD, musicFromPath, videoDuration);
            MusicStatistic.searchMusicClick(MusicStatistic.getMusicFrom(musicFromPath));
        });
    }

    private void initView() {
        initTitleBar();
        mInternetStateView = findViewById(R.id.internet_state);
        // The banner opens the wireless settings screen. It falls back to the general settings
        // screen when that component does not resolve, and any start failure is only logged.
        mInternetStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                intent.setComponent(cn);
                if (getPackageManager().resolveActivity(intent, 0) == null) {
                    intent = new Intent(Settings.ACTION_SETTINGS);
                }
                try {
                    startActivity(intent);
                } catch (Throwable e) {
                    KLog.e( TAG, "mInternetStateView.onClick()",e);
                }
            }
        });
        mViewPager = findViewById(R.id.pager);
        mAdapter = new MusicStorePagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // With only two pages, a limit of 2 keeps both tab fragments alive while switching.
        mViewPager.setOffscreenPageLimit(2);
        TabLayoutEx mTabLayout = findViewById(R.id.view_indicator);
        mTabLayout.setupWithViewPager(mViewPager);
        // Must run after setAdapter and while mViewPager is set, or setDefaultTab does nothing.
        setDefaultTab(mAdapter.getItems());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                KLog.i(TAG, "onPageSelected : " + position);
                mCore.playMusic(false);
                // 播放与音乐详情界面暂停之后切换导航tab
                Sly.Companion.postMessage(new MSResetMusicPlayStateEvent(0, IMusicStoreClient.PlayState.NORMAL));
                Sly.Companion.postMessage(new MSRefreshMuiscInfoStateEvent(false));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Fixed nav list: position 0 is local music and position 1 is featured, and both entries use
     * id 0. Fragments are cached per position in a SparseArray.
     */
    public class MusicStorePagerAdapter extends FragmentStatePagerAdapter {
        private final List<MusicStoreNavInfo> navList = new ArrayList<>();
        private final MusicStoreNavInfo mLocalStore = new MusicStoreNavInfo(0,
                getString(R.string.music_store_local_music_tab_name), "");
        private final MusicStoreNavInfo mFeaturedStore = new MusicStoreNavInfo(0,
                getString(R.string.music_store_default_music_tab_name), "");

        private final SparseArray<Fragment> fragments = new SparseArray<>();

        public MusicStorePagerAdapter(FragmentManager fm) {
            super(fm);
            navList.add(0, mLocalStore);
            navList.add(1, mFeaturedStore);
        }

        /**
         * Empties both the nav list and the fragment cache, so getCount returns 0 afterwards.
         */
        public void cleanEvn() {
            fragments.clear();
            navList.clear();
        }

        @Override
        public int getCount() {
            return navList.size();
        }

        public List<MusicStoreNavInfo> getData() {
            return navList;
        }

        @Override
        public @NotNull
        Fragment getItem(int position) {
            // Entries are matched by identity against the two fields; any other entry gets a new,
            // uncached empty Fragment.
            MusicStoreNavInfo category = navList.get(position);
            Fragment fragment = fragments.get(position);
            if (fragment == null) {
                if (category == mLocalStore) {
                    // The local tab receives this activity's source tag.
                    fragments.put(position, LocalMusicFragment.newInstance(getMusicPathOf(MusicStoreActivity.this)));
                } else {
                    if (category == mFeaturedStore) {
                        fragments.put(position, MusicFeaturedFragment.newInstance(category));
                    } else {
                        return new Fragment();
                    }
                }
            }
            return fragments.get(position);
        }

        /**
         * Returns a copy, unlike getData, which exposes the live list.
         */
        public List<MusicStoreNavInfo> getItems() {
            return new ArrayList<>(navList);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return navList.get(position).name;
        }
    }

    private static String getMusicPathOf(MusicStoreActivity musicStoreActivity){
        return musicStoreActivity.musicFromPath;
    }

    /**
     * Called from onDestroy. Once mViewPager is null, setDefaultTab becomes a no-op.
     */
    public void cleanEnv() {
        KLog.i(TAG, "clean musicStore env");
        if (mAdapter != null) {
            mAdapter.cleanEvn();
        }
        if (mViewPager != null) {
            mViewPager = null;
        }
    }

    public int getMusicDuration() {
        return videoDuration;
    }

    public String getMusicFromPath() {
        return musicFromPath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result on REQ_CODE_UPLOAD is forwarded as this activity's own result before
        // finishing; other results are ignored.
        if (requestCode == REQ_CODE_UPLOAD && resultCode==RESULT_OK) {
            KLog.i(TAG,"musicStoreActivityResult==");
            setResult(RESULT_OK,data);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No-title is requested on both the framework window and the AppCompat delegate, before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Subscribed before the views exist, so the binder can deliver events from then on.
        Sly.Companion.subscribe(this);
        setContentView(R.layout.activity_video_musicstore);
        Intent intent = getIntent();
        videoDuration = intent.getIntExtra(RECORD_DURATION, RECORD_VIDEO_DURATION);
        musicFromPath = intent.getStringExtra(MUSIC_FROM_PATH);
        defaultSelectedId = intent.getIntExtra(MUSIC_DEFAULT_NAVIGATE_ID, -1);
        // Only these three source tags enable real clipping. Any other or missing tag explicitly
        // clears it, so a value from an earlier session is not reused.
        if (!TextUtils.isEmpty(musicFromPath) && (musicFromPath.equalsIgnoreCase("music_from_template")
        || musicFromPath.equalsIgnoreCase("music_from_flow_image")
        || musicFromPath.equalsIgnoreCase("music_from_template_maker"))){
            //需要判断是否是从模板 过来的
            mCore.setNeedRealClip(true);
        }else {
            mCore.setNeedRealClip(false);
        }
        // Turned back off in onDestroy.
        mCore.setEnableAutoPlayAfterDownloaded(true);
        initView();
        initStatusBar();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the binder from delivering events to a destroyed activity.
        Sly.Companion.unSubscribe(this);
        mCore.resetCachedMusicState();
        mCore.setEnableAutoPlayAfterDownloaded(false);
        mCore.setNeedRealClip(false);
        // Play state is kept only when the source is "music_from_edit".
        if (!"music_from_edit".equals(musicFromPath)){
            mCore.releasePlayState();
        }
        cleanEnv();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    @Override
    public void onMusicActionDone(MusicStoreInfoData musicInfo, int startPos, int clipDuration, int musicClipWidth) {
        // Only isLocalMusic == 1 counts as local music for the statistic.
        if (musicInfo != null && musicInfo.isLocalMusic == 1) {
            MusicStatistic.localMusicCutClick(musicFromPath, musicInfo.name);
        }
        mCore.playMusic("",false);
        Intent data = new Intent();
        if (musicInfo != null) {
            data.putExtra("music_info", musicInfo);
        }
        // A negative start position or clip duration is simply left out of the Intent.
        if (startPos >= 0)
            data.putExtra("music_start_time", startPos);
        if (clipDuration >= 0)
            data.putExtra("music_record_duration", clipDuration);//音乐有效截取长度
        // For the main and push sources, the same Intent is retargeted to RecordActivity in this
        // package and started with source_from "99". Every other source gets it back as the
        // result. The activity finishes in both cases.
        if ("music_from_main".equals(musicFromPath) || "music_from_push".equals(musicFromPath)){
            data.setClassName(getPackageName(), "com.bi.minivideo.main.camera.record.RecordActivity");
            data.putExtra("source_from","99");
            startActivity(data);
        }else {
            setResult(RESULT_OK, data);
        }
        finish();
        // finish() does not end the method, so the statistic is still sent.
        if (musicInfo != null) {
            MusicStatistic.useMusicClick(musicFromPath,String.valueOf(musicInfo.id), String.valueOf(musicClipWidth));
        }

    }

    @Override
    public void onMusicActionClose(MusicStoreInfoData musicInfo, int musicClipWidth) {

    }
    /**
     * Delivered by the binder. It ignores events without a music path and shows the clip dialog
     * with this activity as listener, so the choice arrives in onMusicActionDone.
     */
    @MessageBinding
    public void onMusicClipResponse(MSMusicClipResponseEvent event) {
        MusicStoreInfoData musicInfo = event.getMusicInfo();
        if (musicInfo != null && !TextUtils.isEmpty(musicInfo.musicPath)) {
            KLog.i(TAG, "onMusicClipResponse musicPath = " + musicInfo.musicPath);
            final BaseDialogFragment dlg = MusicClipCompoent.newInstance(musicInfo, videoDuration, this,
                    true, 0,musicFromPath);
            if (!dlg.isShowing()) {
                dlg.show(getSupportFragmentManager(), "MusicClipCompoent");
            }
        }
    }

    @MessageBinding
    public void onOpenMusicNavTab(MSOpenMusicTabEvent event) {
        MusicStoreNavInfo musicNavInfo = event.getMusicNavInfo();
        if (musicNavInfo != null) {
            KLog.i(TAG, "onOpenMusicNavTab musicPath = " + musicNavInfo.id + " " + musicNavInfo.name);
            mCore.playMusic(false);
            // 播放与音乐详情界面暂停之后打开二级音乐列表页
            Sly.Companion.postMessage(new MSResetMusicPlayStateEvent(0, IMusicStoreClient.PlayState.NORMAL));
            Sly.Companion.postMessage(new MSRefreshMuiscInfoStateEvent(false));
            MusicStatistic.openMusicTabClick(musicFromPath,musicNavInfo.id+"");
            MusicStoreCategoryActivity.launch(this, REQ_CODE_UPLOAD, musicFromPath, videoDuration, musicNavInfo);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Network state is rechecked on every resume, so the banner hides once connectivity
        // returns.
        if (!NetworkUtils.INSTANCE.isNetworkAvailable(this)) {
            mInternetStateView.setVisibility(View.VISIBLE);
        } else {
            mInternetStateView.setVisibility(View.GONE);
        }

        // 检查播放状态，在规定时间延时下
        TaskExecutor.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                mCore.restorePlayMusic(true);
            }
        }, 200);
    }

    /**
     * Picks the first entry whose id equals defaultSelectedId, otherwise the first entry with id
     * 1, and then adds one for a non-empty list. Example: with the default list (two entries, id
     * 0) and defaultSelectedId -1, nothing matches, so index goes from 0 to 1 and the featured tab
     * opens. With defaultSelectedId 0, the match is at position 0, which also gives 1.
     */
    public void setDefaultTab(List<MusicStoreNavInfo> navInfos) {
        if (mViewPager != null) {
            int currentIndex = -1;
            int defalutIndex = -1;
            int size = navInfos.size();
            for (MusicStoreNavInfo musicCategoryInfo : navInfos) {
                // The "< 0" guards keep the first match only.
                if (defaultSelectedId == musicCategoryInfo.id && currentIndex < 0) {
                    currentIndex = navInfos.indexOf(musicCategoryInfo);
                }
                if (1 == musicCategoryInfo.id && defalutIndex < 0) {
                    defalutIndex = navInfos.indexOf(musicCategoryInfo);
                }
            }
            if (currentIndex >= 0) {//先选中外部传递的index
                index = currentIndex;
            } else if (defalutIndex >= 0) {//默认没有查到，就选中id为1的导航
                index = defalutIndex;
            }
            if(size > 0){
                index = index +1;
            }

            // Moves to the chosen page with a smooth scroll.
            mViewPager.setCurrentItem(index, true);
        }
    }
}
