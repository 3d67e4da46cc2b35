/*
 * Shows a four-column grid of short sound labels and plays the matching remote MP3 through the
 * shared SPlayer when a label is tapped, while counting accepted taps to decide when to show an
 * interstitial ad. Two counters kept in CacheDataUtils, keyed by the current day string plus "one"
 * or plus "two", change how often that interstitial appears, and closing a rewarded ad raises one
 * of them. Each rewarded ad is opened from one of two SignDialog popups, and the videoType field
 * carries which counter it belongs to from the dialog button to the ad's close callback. A pulsing
 * hand points at the button that opens the second popup, and a bottom sheet offers to share or
 * copy a download link. initLazyData must build the grid, animation and dialogs before any show
 * method can work.
 */
package com.yc.jlhxin.beans.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alex.voice.SPlayer;
import com.alex.voice.listener.PlayerListener;
import com.alex.voice.player.SMediaPlayer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lq.lianjibusiness.base_libary.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.yc.jlhxin.R;
import com.yc.jlhxin.base.BaseLazyFragment;
import com.yc.jlhxin.beans.adapter.InvitationDialogAdapter;
import com.yc.jlhxin.beans.contact.EmptyContract;
import com.yc.jlhxin.beans.present.EmptyPresenter;
import com.yc.jlhxin.dialog.BottonDialog;
import com.yc.jlhxin.dialog.SignDialog;
import com.yc.jlhxin.utils.CacheDataUtils;
import com.yc.jlhxin.utils.ClickListenName;
import com.yc.jlhxin.utils.CommonUtils;
import com.yc.jlhxin.utils.TimesUtils;
import com.yc.jlhxin.utils.adgromore.GromoreAdShowTwo;
import com.yc.jlhxin.utils.adgromore.GromoreInsetShowTwo;

import java.util.ArrayList;
import java.util.List;

/**
 * Playback through the shared SPlayer is stopped in three places: setUserVisibleHint(false),
 * onPause and onDestroyView. The sound should not keep playing after the grid leaves the screen.
 */
public class SongFragment extends BaseLazyFragment<EmptyPresenter> implements EmptyContract.View {

    /**
     * Each songN is the stream for the Nth label added in initRecyclerView, and listSont adds them
     * in that same order. Tapping grid position 0 plays song1, and position 83 plays song84.
     */
    private String song1="http://music.163.com/song/media/outer/url?id=1957883046.mp3";
    private String song2="http://music.163.com/song/media/outer/url?id=1884613904.mp3";
    private String song3="http://media.example/%E5%90%84%E7%A7%8D%E9%B8%A1.mp3";
    private String song4="http://media.example/%E6%96%B0%E5%B9%B4%E9%B8%A1.mp3";
    private String song5="http://media.example/%E9%9D%92%E8%9B%99%E9%B8%A1.mp3";
    private String song6="http://media.example/%E8%8D%A3%E8%80%80%E9%B8%A1.mp3";
    private String song7="http://media.example/%E7%BB%93%E5%A9%9A%E9%B8%A1.mp3";
    private String song8="http://media.example/%E6%96%B0%E9%97%BB%E9%B8%A1.mp3";
    private String song9="http://media.example/%E8%80%B6%E8%80%B6%E9%B8%A1.mp3";
    private String song10="http://media.example/%E6%83%8A%E9%AD%82%E9%B8%A1.mp3";
    private String song11="http://media.example/%E9%98%B3%E5%85%89%E9%B8%A1.mp3";
    private String song12="http://media.example/%E7%BE%8E%E5%9B%BD%E9%B8%A1.mp3";
    private String song13="http://media.example/%E9%B8%A1%E8%8D%89%E7%BA%B2%E7%9B%AE.mp3";
    private String song14="http://media.example/%E6%9E%9C%E5%AE%9D%E9%B8%A1.mp3";
    private String song15="http://media.example/%E5%8D%B0%E5%BA%A6%E9%B8%A1.mp3";
    private String song16="http://media.example/%E6%9F%90%E4%BA%BA%E9%B8%A1.mp3";
    private String song17="http://media.example/%E5%B0%8F%E6%AF%8D%E9%B8%A1.mp3";
    private String song18="http://music.163.com/song/media/outer/url?id=1947659034.mp3";
    private String song19="http://music.163.com/song/media/outer/url?id=1932018113.mp3";
    private String song20="http://music.163.com/song/media/outer/url?id=1928751633.mp3";
    private String song21="http://music.163.com/song/media/outer/url?id=1942088885.mp3";
    private String song22="http://music.163.com/song/media/outer/url?id=1927610384.mp3";
    private String song23="http://music.163.com/song/media/outer/url?id=1868635068.mp3";
    private String song24="http://music.163.com/song/media/outer/url?id=1935964581.mp3";
    private String song25="http://music.163.com/song/media/outer/url?id=1932567086.mp3";
    private String song26="http://music.163.com/song/media/outer/url?id=1939284127.mp3";
    private String song27="http://music.163.com/song/media/outer/url?id=1916566697.mp3";
    private String song28="http://music.163.com/song/media/outer/url?id=1911657578.mp3";
    private String song29="http://music.163.com/song/media/outer/url?id=1432982602.mp3";
    private String song30="http://music.163.com/song/media/outer/url?id=1942433718.mp3";
    private String song31="http://music.163.com/song/media/outer/url?id=1910624889.mp3";
    private String song32="http://music.163.com/song/media/outer/url?id=1925782149.mp3";
    private String song33="http://music.163.com/song/media/outer/url?id=1910912259.mp3";
    private String song34="http://music.163.com/song/media/outer/url?id=1938017629.mp3";
    private String song35="http://music.163.com/song/media/outer/url?id=1922714836.mp3";
    private String song36="http://music.163.com/song/media/outer/url?id=1934033464.mp3";
    private String song37="http://music.163.com/song/media/outer/url?id=1927395554.mp3";
    private String song38="http://music.163.com/song/media/outer/url?id=1922927301.mp3";
    private String song39="http://music.163.com/song/media/outer/url?id=1917699640.mp3";
    private String song40="http://music.163.com/song/media/outer/url?id=1917699640.mp3";
    private String song41="http://music.163.com/song/media/outer/url?id=1919890812.mp3";

    private String song42="http://music.163.com/song/media/outer/url?id=1942897705.mp3";
    private String song43="http://music.163.com/song/media/outer/url?id=1917433644.mp3";
    private String song44="http://music.163.com/song/media/outer/url?id=1945281624.mp3";
    private String song45="http://music.163.com/song/media/outer/url?id=1940665338.mp3";
    private String song46="http://music.163.com/song/media/outer/url?id=1927300729.mp3";
    private String song47="http://music.163.com/song/media/outer/url?id=1932008840.mp3";
    private String song48="http://music.163.com/song/media/outer/url?id=1937432278.mp3";
    private String song49="http://music.163.com/song/media/outer/url?id=1945272887.mp3";
    private String song50="http://music.163.com/song/media/outer/url?id=1929456709.mp3";
    private String song51="http://music.163.com/song/media/outer/url?id=1937128902.mp3";
    private String song52="http://music.163.com/song/media/outer/url?id=1926442871.mp3";
    private String song53="http://music.163.com/song/media/outer/url?id=1944455396.mp3";
    private String song54="http://music.163.com/song/media/outer/url?id=1939247416.mp3";
    private String song55="http://music.163.com/song/media/outer/url?id=1927984191.mp3";
    private String song56="http://music.163.com/song/media/outer/url?id=1940588510.mp3";
    private String song57="http://music.163.com/song/media/outer/url?id=1933306091.mp3";
    private String song58="http://music.163.com/song/media/outer/url?id=1944692585.mp3";
    private String song59="http://music.163.com/song/media/outer/url?id=1944693491.mp3";
    private String song60="http://music.163.com/song/media/outer/url?id=1933355677.mp3";
    private String song61="http://music.163.com/song/media/outer/url?id=1932933653.mp3";
    private String song62="http://music.163.com/song/media/outer/url?id=1912661040.mp3";
    private String song63="http://music.163.com/song/media/outer/url?id=1925823493.mp3";
    private String song64="http://music.163.com/song/media/outer/url?id=1933355677.mp3";
    private String song65="http://music.163.com/song/media/outer/url?id=1937789003.mp3";
    private String song66="http://music.163.com/song/media/outer/url?id=1943087505.mp3";
    private String song67="http://music.163.com/song/media/outer/url?id=1923325275.mp3";
    private String song68="http://music.163.com/song/media/outer/url?id=1896479566.mp3";
    private String song69="http://music.163.com/song/media/outer/url?id=1935420165.mp3";
    private String song70="http://music.163.com/song/media/outer/url?id=1929897216.mp3";
    private String song71="http://music.163.com/song/media/outer/url?id=1944397667.mp3";
    private String song72="http://music.163.com/song/media/outer/url?id=1934417612.mp3";
    private String song73="http://music.163.com/song/media/outer/url?id=1934417612.mp3";
    private String song74="http://music.163.com/song/media/outer/url?id=1934417612.mp3";
    private String song75="http://music.163.com/song/media/outer/url?id=1934417612.mp3";
    private String song76="http://music.163.com/song/media/outer/url?id=1934417612.mp3";
    private String song77="http://music.163.com/song/media/outer/url?id=1948834228.mp3";
    private String song78="http://music.163.com/song/media/outer/url?id=1948339419.mp3";
    private String song79="http://music.163.com/song/media/outer/url?id=1936374364.mp3";
    private String song80="http://music.163.com/song/media/outer/url?id=1936371700.mp3";
    private String song81="http://music.163.com/song/media/outer/url?id=1941937992.mp3";
    private String song82="http://music.163.com/song/media/outer/url?id=1933306230.mp3";
    private String song83="http://music.163.com/song/media/outer/url?id=1924939452.mp3";
    private String song84="http://music.163.com/song/media/outer/url?id=1945444025.mp3";

    private boolean isFirstLoad=true;
    private MediaPlayer mResultPlayer;
    private boolean isShow;

    /**
     * ButterKnife binds these views from fragment_song. tv_cancles and iv_shou are always shown or
     * hidden together, based on the second ("two") counter.
     */
    @BindView(R.id.tv_cancles)
    TextView tv_cancles;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_shou)
    ImageView iv_shou;

    /**
     * These animators all target iv_shou. They are created and started in initShouAnimotor, and
     * the set is cancelled in onDestroyView.
     */
    private ObjectAnimator translationY;
    private ObjectAnimator translationX;
    private ObjectAnimator scaleX;
    private ObjectAnimator scaleY;
    private AnimatorSet animatorSetshou;

    /**
     * These dialogs are built once in initLazyData. Their child views are cached in the fields
     * below, so the show methods can change text and listeners without building the layout again.
     * The show methods check only the dialog for null. That check is enough because each init
     * method assigns the dialog and its views together.
     */
    private BottonDialog shareDialog;
    private SignDialog cancleDialogs;
    private SignDialog cancleDialogsTwo;
    private LinearLayout lineqq;
    private LinearLayout line_weixin;
    private LinearLayout line_copy;
    private ImageView iv_close;
    private ImageView iv_close_two;

    private TextView tv_nums;
    private TextView tv_nums_two;
    private TextView tv_sure;
    private TextView tv_sure_two;

    /**
     * Set to 0 by the first popup's confirm button and to 1 by the second popup's button, just
     * before showjiliAd. The ad close callback reads it to pick which counter to raise, so it must
     * be set before the ad opens.
     */
    private int videoType=0;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the base fragment returns this view itself rather than
        // adding it to the container.
        return inflater.inflate(R.layout.fragment_song, container, false);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initInject() {
        // Dependency injection fills the presenter declared by BaseLazyFragment before the lazy
        // data step runs.
        getFragmentComponent().inject(this);
    }
    @Override
    protected void onInvisible() {


    }

    @Override
    protected void initLazyData() {
        // The grid comes first, then the hand animation, the two popups and the share sheet. All
        // of the views and dialogs exist before any click handler can reach the show methods.
        initRecyclerView();
       initShouAnimotor();
       initCancleDialog();
        initCancleTwoDialog();
       initShare();

    }

    private InvitationDialogAdapter mAdapter;
    /**
     * Builds the label list and the URL list in parallel, then wires item clicks. The clicked
     * position indexes listSont directly, so both lists must stay the same length and in the same
     * order. An extra label without a URL would throw IndexOutOfBoundsException when tapped.
     */
    public void initRecyclerView(){

        List<String> datas = new ArrayList<>();
        datas.add("Q鸡");
        datas.add("铃声鸡");
        datas.add("各种鸡");
        datas.add("新年鸡");
        datas.add("青蛙鸡");
        datas.add("荣耀鸡");
        datas.add("结婚鸡");
        datas.add("新闻鸡");
        datas.add("耶耶鸡");
        datas.add("惊魂鸡");
        datas.add("阳光鸡");
        datas.add("美国鸡");
        datas.add("鸡纲目");
        datas.add("果宝鸡");
        datas.add("印度鸡");
        datas.add("某人鸡");
        datas.add("小母鸡");
        datas.add("不变鸡");
        datas.add("夜的鸡");
        datas.add("混乱美");
        datas.add("好看鸡");
        datas.add("波波鸡");
        datas.add("鸡太勇");
        datas.add("猫鼠鸡");
        datas.add("啊啊鸡");
        datas.add("干嘛鸡");
        datas.add("Alone鸡");
        datas.add("rap鸡");
        datas.add("仙剑鸡");
        datas.add("鸡出没");
        datas.add("直升鸡");
        datas.add("江南鸡");
        datas.add("拖拉鸡");
        datas.add("名族鸡");
        datas.add("放空鸡");
        datas.add("澎湖鸡");
        datas.add("蜜雪鸡");
        datas.add("荔枝鸡");
        datas.add("发财鸡");
        datas.add("噢泡鸡");
        datas.add("噢力村");
        datas.add("西游村");
        datas.add("电音村");
        datas.add("鸡路里");
        datas.add("水星里");
        datas.add("电摇里");
        datas.add("老人与鸡");
        datas.add("哈妮鸡");
        datas.add("荷花鸡");
        datas.add("古惑鸡");
        datas.add("摇摆鸡");
        datas.add("忐忑鸡");
        datas.add("愤怒鸡");
        datas.add("大悲鸡");
        datas.add("马力鸡");
        datas.add("谢谢鸡2");
        datas.add("珊瑚鸡");
        datas.add("惊悚鸡");
        datas.add("荣耀鸡");
        datas.add("化飞鸡");
        datas.add("好菜鸡");
        datas.add("eom鸡");
        datas.add("love鸡");
        datas.add("悲伤鸡");
        datas.add("学鸡叫");
        datas.add("功夫鸡");
        datas.add("狂放鸡");
        datas.add("来的鸡");
        datas.add("baby鸡");
        datas.add("鸡儿飞");
        datas.add("下山鸡");
        datas.add("跳舞鸡");
        datas.add("白娘鸡");
        datas.add("鸡之王");
        datas.add("欢喜鸡");
        datas.add("鸡鸡美");
        datas.add("彩虹美");
        datas.add("植物美");
        datas.add("gave美");
        datas.add("鸡进行");
        datas.add("萤火鸡");
        datas.add("好想鸡");
        datas.add("鸡次郎");
        datas.add("俄罗鸡");

        // This local list is captured by the click listener below, which keeps it alive for as
        // long as the adapter is.
        List<String> listSont = new ArrayList<>();
        listSont.add(song1);
        listSont.add(song2);
        listSont.add(song3);
        listSont.add(song4);
        listSont.add(song5);
        listSont.add(song6);
        listSont.add(song7);
        listSont.add(song8);
        listSont.add(song9);
        listSont.add(song10);
        listSont.add(song11);
        listSont.add(song12);
        listSont.add(song13);
        listSont.add(song14);
        listSont.add(song15);
        listSont.add(song16);
        listSont.add(song17);
        listSont.add(song18);
        listSont.add(song19);
        listSont.add(song20);
        listSont.add(song21);
        listSont.add(song22);
        listSont.add(song23);
        listSont.add(song24);
        listSont.add(song25);
        listSont.add(song26);
        listSont.add(song27);
        listSont.add(song28);
        listSont.add(song29);
        listSont.add(song30);
        listSont.add(song31);
        listSont.add(song32);
        listSont.add(song33);
        listSont.add(song34);
        listSont.add(song35);
        listSont.add(song36);
        listSont.add(song37);
        listSont.add(song38);
        listSont.add(song39);
        listSont.add(song40);
        listSont.add(song41);
        listSont.add(song42);
        listSont.add(song43);
        listSont.add(song44);
        listSont.add(song45);
        listSont.add(song46);
        listSont.add(song47);
        listSont.add(song48);
        listSont.add(song49);
        listSont.add(song50);
        listSont.add(song51);
        listSont.add(song52);
        listSont.add(song53);
        listSont.add(song54);
        listSont.add(song55);
        listSont.add(song56);
        listSont.add(song57);
        listSont.add(song58);
        listSont.add(song59);
        listSont.add(song60);
        listSont.add(song61);
        listSont.add(song62);
        listSont.add(song63);
        listSont.add(song64);
        listSont.add(song65);
        listSont.add(song66);
        listSont.add(song67);
        listSont.add(song68);
        listSont.add(song69);
        listSont.add(song70);
        listSont.add(song71);
        listSont.add(song72);
        listSont.add(song73);
        listSont.add(song74);
        listSont.add(song75);
        listSont.add(song76);
        listSont.add(song77);
        listSont.add(song78);
        listSont.add(song79);
        listSont.add(song80);
        listSont.add(song81);
        listSont.add(song82);
        listSont.add(song83);
        listSont.add(song84);


        // Four columns, so the 84 labels fill 21 rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        mAdapter = new InvitationDialogAdapter(datas);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is ignored unless ClickListenName.isFastClick() returns true. Playback
                // and ad counting happen only inside this branch.
                if (ClickListenName.isFastClick()){
                    mp3Url=listSont.get(position);
                    String today = TimesUtils.getDayString(System.currentTimeMillis());
                    // This tap counter has no day key. It is cleared only by setClickCount(0) in
                    // the rewarded ad callback, when a counter reaches its limit.
                    int clickCount = CacheDataUtils.getInstance().getClickCount();  //点击几次
                    clickCount+=1;
                    CacheDataUtils.getInstance().setClickCount(clickCount);
                    // Both counters are read under keys that combine the day string for the
                    // current time with a suffix, so each day string gets its own pair of
                    // counters.
                    int count = CacheDataUtils.getInstance().getCount(today+"one");
                    int foreverCount = CacheDataUtils.getInstance().getforeverCount(today+"two");
                     // The interstitial interval depends on the two counters. If "two" is below 6
                     // and "one" is below 2, every 3rd tap shows it. If "two" is below 6 and "one"
                     // is 2 or more, every 5th tap does. If "two" is 6 or more, every 10th tap
                     // does. Example: the sixth tap with both counters at 0 gives 6 % 3 == 0, so
                     // the ad is shown.
                     if (foreverCount<6){
                         if (count<2){
                             if (clickCount%3==0){
                                 showInset();
                             }
                         }else {
                             if (clickCount%5==0){
                                 showInset();
                             }
                         }
                     }else {
                         if (clickCount%10==0){
                             showInset();
                         }
                     }

                    // Playback starts on every accepted tap, whether or not an interstitial was
                    // requested just above.
                    clickCircleSong();
                }
            }
        });

    }

    /**
     * Shows an interstitial through GromoreInsetShowTwo. When it closes, the first popup may
     * appear, offering a rewarded ad that raises the "one" counter.
     */
    private void showInset() {
        // Returns without showing anything once the hosting activity is finishing or destroyed.
        // The ad needs a live activity context.
        if (!CommonUtils.isDestory(getActivity())){
            // The context must be set on the shared instance before showInset is called on it.
            GromoreInsetShowTwo.getInstance().setContexts(getActivity());
            GromoreInsetShowTwo.getInstance().showInset(new GromoreInsetShowTwo.OnInsetAdShowCaback() {
                @Override
                public void onError() {

                }

                @Override
                public void onRewardedAdShow() {

                }

                @Override
                public void onRewardedAdClosed(boolean isVerify) {
                    // The counters are read again at close time instead of being captured at tap
                    // time. The stored values are current when the popup decides whether to
                    // appear.
                    String today = TimesUtils.getDayString(System.currentTimeMillis());
                    int count = CacheDataUtils.getInstance().getCount(today + "one");
                    int foreverCount = CacheDataUtils.getInstance().getforeverCount(today+"two");
                    if (foreverCount<6){
                        Log.d("ccc", "-------chaping----------onAdClose: "+count);
                        // The first popup appears only while "two" is below 6 and "one" is below
                        // 2. It passes the current "one" count for display.
                        if (count<2) {    //弹窗
                            showCancleDialog(count);
                        }

                    }

                }

                @Override
                public void onRewardClick() {

                }
            });
        }
    }

    /**
     * Inflates cancle_dialog_item into the first SignDialog and keeps its close button, count text
     * and confirm button for showCancleDialog.
     */
    public void initCancleDialog(){

        cancleDialogs = new SignDialog(getActivity());
        View view = cancleDialogs.builder(R.layout.cancle_dialog_item);
        iv_close = view.findViewById(R.id.iv_close);
        tv_nums=view.findViewById(R.id.tv_nums);
        tv_sure=view.findViewById(R.id.tv_sure);

    }

    /**
     * Shows the first popup with the given count. Confirming opens a rewarded ad that raises the
     * "one" counter, and the close button only dismisses the popup.
     */
    public void showCancleDialog(int count){
        if (cancleDialogs!=null){
            // The count is turned into a String first, because setText(int) would treat the number
            // as a resource id.
            tv_nums.setText(count+"");
            // The listeners are set again on every show, and each call replaces the previous one,
            // so there is never more than one handler per button.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoType=0;
                    showjiliAd();
                }
            });
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancleDialogs.setDismiss();
                }
            });
            // The popup is skipped when the activity is finishing or destroyed, because showing a
            // dialog on a dead window fails.
            if (!CommonUtils.isDestory(getActivity())){
                cancleDialogs.setShow();
            }

        }
    }

    /**
     * Same pattern as initCancleDialog but with cancletwo_dialog_item. The view ids repeat, yet
     * they are looked up inside this second layout, so they refer to different views.
     */
    public void initCancleTwoDialog(){

        cancleDialogsTwo = new SignDialog(getActivity());
        View view = cancleDialogsTwo.builder(R.layout.cancletwo_dialog_item);
        iv_close_two = view.findViewById(R.id.iv_close);
        tv_nums_two=view.findViewById(R.id.tv_nums);
        tv_sure_two=view.findViewById(R.id.tv_sure);

    }

    /**
     * Shows the second popup with the current "two" count. Confirming sets videoType to 1, so the
     * rewarded ad's close raises the "two" counter instead.
     */
    public void showCancleTwoDialog(int count){
        if (cancleDialogsTwo!=null){
            tv_nums_two.setText(count+"");
            tv_sure_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoType=1;
                    showjiliAd();
                }
            });
            iv_close_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancleDialogsTwo.setDismiss();
                }
            });
            if (!CommonUtils.isDestory(getActivity())){
                cancleDialogsTwo.setShow();
            }

        }
    }

    /**
     * Click handler bound by ButterKnife for the share icon and the button next to the animated
     * hand.
     */
    @OnClick({R.id.iv_share,R.id.tv_cancles})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
               showShare();
                break;
            case R.id.tv_cancles:
                String today = TimesUtils.getDayString(System.currentTimeMillis());
               int foreverCount = CacheDataUtils.getInstance().getforeverCount(today+"two");
                // Below 6, the hand and button stay visible and the second popup opens with the
                // current "two" count. At 6 or more, the click hides both instead, so the button
                // disappears on its first press after the limit.
                if (foreverCount<6){
                    iv_shou.setVisibility(View.VISIBLE);
                    tv_cancles.setVisibility(View.VISIBLE);
                    showCancleTwoDialog(foreverCount);
                }else {
                    iv_shou.setVisibility(View.GONE);
                    tv_cancles.setVisibility(View.GONE);
                }

                break;
        }

    }

    /**
     * Builds the bottom share sheet once and caches its three rows for showShare.
     */
    public void initShare(){

        shareDialog = new BottonDialog(getActivity());
        View view = shareDialog.builder(R.layout.share_dialog_item);
        lineqq =view.findViewById(R.id.line_qq);
        line_weixin=view.findViewById(R.id.line_weixin);
        line_copy=view.findViewById(R.id.line_copy);
        shareDialog.setOutCancle(true);
    }
    /**
     * The row listeners are attached on each show, just before the sheet is displayed. All three
     * rows use the same download link.
     */
    public void showShare(){
        if (shareDialog!=null){
            lineqq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareQQ("http://download.example/app/share.apk");

                }
            });
            line_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareWechatFriend("http://download.example/app/share.apk");
                }
            });
            line_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copyQQ();
                }
            });
            shareDialog.setShow();
        }
    }

    /**
     * 判断当前手机是否安装指定的软件
     * @param context
     * @param packageName 应用程序安装时在AndroidMainfest.xml中声明的包名
     */
    public boolean isInstalled(Context context, String packageName) {
        // Walks the full installed package list and compares names exactly. It returns false when
        // the list is null or has no match.
        PackageManager pm = context.getPackageManager();
        //获取当前手机上安装的应用程序的报名
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo pi : packages) {
                if (pi.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Sends the link as plain text straight to a fixed activity in the named package instead of
     * opening the system chooser. If the package is not found, it shows a toast asking the user to
     * install that client.
     */
    public void shareQQ(String editstr){

        //QQ
        if(isInstalled(getActivity(),"com.tencent.mobileqq")){
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT,"分享");
            intent.putExtra(Intent.EXTRA_TEXT,editstr);
            // FLAG_ACTIVITY_NEW_TASK is set so the target app's activity starts in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
            getActivity().startActivity(intent);
        }else {
            Toast.makeText(getActivity(),"您需要安装QQ客户端",Toast.LENGTH_LONG).show();
        }


    }

    public void shareWechatFriend(String editstr) {

        // The analytics event is recorded before the install check, so it is counted even when the
        // target app is missing.
        MobclickAgent.onEvent(getActivity(), "membershare");
        //微信好友
        if(isInstalled(getActivity(),"com.tencent.mm")){
            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareImgUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND);

            intent.putExtra(Intent.EXTRA_TEXT, editstr);
            // This extra gets the link, or an empty string when the link is empty, so it is never
            // null.
            intent.putExtra("Kdescription",
                    TextUtils.isEmpty(editstr) ? "" : editstr);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
        }else {
            Toast.makeText(getActivity(),"您需要安装微信客户端",Toast.LENGTH_LONG).show();
        }



    }
    /**
     * URL of the last tapped grid item. It starts empty, so startPlayMusic does nothing until a
     * label has been tapped.
     */
    private String mp3Url = "";
    /**
     * Puts the download link on the system clipboard as plain text with no label. If any step
     * throws, the method ends quietly without the success toast.
     */
    public void copyQQ(){

        try {
            ClipboardManager cmb = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText(null, "http://download.example/app/share.apk"));
            ToastUtil.showToast("复制链接成功！");
        }catch (Exception e){

        }

    }

    private int lastIndex = -1;
    /**
     * The shared player is paused and reset before the new URL loads, so the previous sound stops
     * before the next one starts.
     */
    public void clickCircleSong(){  //直接播放
        Log.d("ccc", "------1-----clickCircleSong: ");
        SPlayer.instance().pause();
        SPlayer.instance().reset();
        startPlayMusic();
    }

    private void stopMusic() {
        if (mResultPlayer != null) {
            mResultPlayer.stop();
            mResultPlayer.release();

        }
    }

    /**
     * Asks the shared SPlayer, with caching on, to load mp3Url and starts playback from the
     * LoadSuccess callback. It does nothing if the activity is gone or no URL has been chosen.
     */
    public void startPlayMusic() {
        if (CommonUtils.isDestory(getActivity())){
            return;
        }

        if (TextUtils.isEmpty(mp3Url)){
            return;
        }

        SPlayer.instance().setUseCache(true)
                .playByUrl(mp3Url, new PlayerListener() {
                    @Override
                    public void Loading(SMediaPlayer mediaPlayer, int percent) {
                        Log.d("ccc", "-----3-----Loading: " +mp3Url);
                    }

                    @Override
                    public void LoadSuccess(SMediaPlayer mediaPlayer) {
                        Log.d("ccc", "-----3-----LoadSuccess: " +mp3Url);
                        // Loading finishes in a callback, so the activity is checked again before
                        // starting. By then the user may have left the screen.
                        if (!CommonUtils.isDestory(getActivity())){
                            isShow = true;
                            mediaPlayer.start();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // Load or playback errors are only logged, and the user sees nothing.
                        Log.d("ccc", "-----3-----Exception: "+e.getMessage());
                    }

                    @Override
                    public void onCompletion(SMediaPlayer mediaPlayer) {
                        Log.d("ccc", "-----3-----onCompletion: ");
                    }
                });
    }

   // 当该Fragment所在的界面 显示 和 消失时会在这里打印 true 和false
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only the hidden case is handled. Becoming visible does not resume the sound, and
        // playback restarts only on the next tap.
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("ccc", "---------setUserVisibleHint: "+isVisibleToUser);
            if (!isVisibleToUser){
                SPlayer.instance().pause();
                SPlayer.instance().stop();
                stopMusic();
            }

    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        // The player is stopped before super.onPause, so sound ends as soon as the fragment is
        // paused.
        SPlayer.instance().pause();
        SPlayer.instance().stop();
        super.onPause();

    }
    @Override
    public void onDestroyView() {
        SPlayer.instance().pause();
        SPlayer.instance().stop();
        stopMusic();
        // The hand animation repeats forever; it ends with the view it moves.
        if (animatorSetshou != null) {
            animatorSetshou.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Shows a rewarded ad. Only the close callback acts, and it raises the counter chosen by
     * videoType. isVerify and isError are not checked, so every close advances the counter, even
     * when the ad failed or the reward was not earned.
     */
    public void showjiliAd(){

        GromoreAdShowTwo.getInstance().showjiliAd("ccc",new GromoreAdShowTwo.OnAdShowCaback() {
            @Override
            public void onRewardedAdShowFail() {

            }

            @Override
            public void onRewardedAdShow() {

            }

            @Override
            public void onRewardClick() {

            }

            @Override
            public void onVideoComplete() {


            }

            @Override
            public void onRewardedAdClosed(boolean isVerify, boolean isError) {
                // The day key is rebuilt at close time, so the counter written is the one for the
                // day string of the close, not of the tap.
                String today = TimesUtils.getDayString(System.currentTimeMillis());
                if (videoType==0){//点击次数
                    int count = CacheDataUtils.getInstance().getCount(today + "one");
                    int i = count+1;
                    CacheDataUtils.getInstance().setCount(i,today + "one");
                    // count is the value before this close. The first close stores 1 and keeps the
                    // popup open showing 1. The second close has count == 1, stores 2, resets the
                    // tap counter and dismisses the popup. From then on, taps use the every-5th
                    // interval.
                    if (count==1){
                        CacheDataUtils.getInstance().setClickCount(0);
                        if (cancleDialogs!=null){
                            cancleDialogs.setDismiss();
                        }
                    }

                    // The popup's number is updated to the newly stored value, so an open popup
                    // reflects the close at once.
                    if (tv_nums!=null){
                        tv_nums.setText(i+"");
                    }

                }else {   //永久次数
                   int foreverCount = CacheDataUtils.getInstance().getforeverCount(today+"two");
                    if (tv_nums_two!=null){
                        tv_nums_two.setText((foreverCount+1)+"");
                    }
                    // foreverCount is the value before this close, so 5 means this close stores 6.
                    // At that point the hand and the button are hidden and the dialog is
                    // dismissed. Any other value keeps them visible.
                    if (foreverCount==5) {
                        iv_shou.setVisibility(View.GONE);
                        tv_cancles.setVisibility(View.GONE);
                        CacheDataUtils.getInstance().setClickCount(0);
                        if (cancleDialogsTwo!=null){
                            cancleDialogsTwo.setDismiss();
                        }

                    }else {
                        iv_shou.setVisibility(View.VISIBLE);
                        tv_cancles.setVisibility(View.VISIBLE);
                    }

                    // foreverCount is read only once above, so the number shown in tv_nums_two and
                    // the number stored here are both foreverCount + 1.
                    CacheDataUtils.getInstance().setforeverCount(foreverCount+1,today+"two");

                }


            }
        });
    }

    /**
     * Pulses iv_shou by moving it 20 pixels down and 20 pixels left, and scaling it to 1.2 times
     * its size, all in one motion and back again. It starts as soon as it is built.
     */
    public void initShouAnimotor(){

        //移动Y
        translationY = ObjectAnimator.ofFloat(iv_shou, "translationY", 0,20,0);
        //移动X
        translationX = ObjectAnimator.ofFloat(iv_shou, "translationX", 0,-20,0);
        //放大X
        scaleX = ObjectAnimator.ofFloat(iv_shou, View.SCALE_X.getName(), 1f, 1.2f,1f);
        //放大Y
        scaleY = ObjectAnimator.ofFloat(iv_shou, View.SCALE_Y.getName(), 1f, 1.2f,1f);

        // Every child repeats without end, so the set itself never finishes. It runs until it is
        // cancelled.
        translationY.setRepeatCount(ValueAnimator.INFINITE); // 永远播放下去
        translationX.setRepeatCount(ValueAnimator.INFINITE); // 永远播放下去
        scaleX.setRepeatCount(ValueAnimator.INFINITE);  // 永远播放下去
        scaleY.setRepeatCount(ValueAnimator.INFINITE);  // 永远播放下去

         animatorSetshou = new AnimatorSet();
        // AnimatorSet.setDuration applies 1500 ms to each child, so one out-and-back pulse lasts
        // 1.5 seconds.
        animatorSetshou.setDuration(1500);
        // The four animators run together with the same duration, so the move and the scale stay
        // in step on every pulse.
        animatorSetshou.playTogether(translationY,translationX,scaleX,scaleY);
        //开始动画
        animatorSetshou.start();
    }




}
