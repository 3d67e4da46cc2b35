/*
 * Runs the home screen, where two four-column grids of labelled buttons play raw sound clips
 * through SoundPoolUtils. Every tap raises a stored click count, and that count, together with two
 * day-keyed counters, sets how often an interstitial appears. When an interstitial closes, it can
 * open a dialog that offers a reward video. When the video closes, the counter chosen by the
 * shared videoType field is raised, and the dialogs and buttons are updated. initLazyData must run
 * first, because it preloads both ads and builds the dialogs and views that the show methods and
 * ad callbacks reach through fields. A disclaimer dialog, a share sheet with QQ, WeChat and
 * copy-link options, and a complaint screen complete the screen.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lq.lianjibusiness.base_libary.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.yc.jlhxin.R;
import com.yc.jlhxin.base.BaseLazyFragment;
import com.yc.jlhxin.beans.activity.ComplaintActivity;
import com.yc.jlhxin.beans.adapter.InvitationDialogAdapter;
import com.yc.jlhxin.beans.contact.EmptyContract;
import com.yc.jlhxin.beans.present.EmptyPresenter;
import com.yc.jlhxin.dialog.BottonDialog;
import com.yc.jlhxin.dialog.SignDialog;
import com.yc.jlhxin.dialog.SignDialogTwo;
import com.yc.jlhxin.utils.CacheDataUtils;
import com.yc.jlhxin.utils.CommonUtils;
import com.yc.jlhxin.utils.SoundPoolUtils;
import com.yc.jlhxin.utils.TimesUtils;
import com.yc.jlhxin.utils.adgromore.GromoreAdShowTwo;
import com.yc.jlhxin.utils.adgromore.GromoreInsetShowTwo;
import com.yc.jlhxin.widget.ScrollWithRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen with two sound-button grids, an interstitial shown every few taps, and reward-video
 * dialogs that raise counters kept in CacheDataUtils. Counters use the string from
 * TimesUtils.getDayString plus "one" or "two" as their key, so the two never overwrite each
 * other, and both start over whenever that string changes.
 */
public class HomeFragment extends BaseLazyFragment<EmptyPresenter> implements EmptyContract.View {
    /**
     * First grid. It holds the 44 labels of initRecyclerView, and each tap goes to switchs.
     */
    @BindView(R.id.recyclerView)
    ScrollWithRecyclerView recyclerView;
    /**
     * Second grid. It holds the 28 labels of initRecyclerViewTwo, and each tap goes to switchstwo.
     */
    @BindView(R.id.recyclerViewtwo)
    ScrollWithRecyclerView recyclerViewtwo;
    /**
     * Button that opens the second reward dialog. It is shown while the "two" counter is below 6
     * and hidden once the counter reaches 6.
     */
    @BindView(R.id.tv_cancles)
    TextView tv_cancles;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_con)
    ImageView iv_con;
    /**
     * Hand image that initShouAnimotor animates. Its visibility always changes together with
     * tv_cancles.
     */
    @BindView(R.id.iv_shou)
    ImageView iv_shou;
    private InvitationDialogAdapter mAdapter;
    private InvitationDialogAdapter mAdapterTwo;
    /**
     * Built once by initCancleDialog. iv_close, tv_nums and tv_sure are views inside it and stay
     * null until that method runs.
     */
    private SignDialog cancleDialogs;
    private ImageView iv_close;
    private TextView tv_nums;
    private TextView tv_sure;
    /**
     * Second reward dialog, built by initCancleTwoDialog. The three fields after it point into its
     * layout.
     */
    private SignDialog cancleDialogsTwo;
    private ImageView iv_close_two;
    private TextView tv_nums_two;
    private TextView tv_sure_two;
    /**
     * Progress dialog built by initFirstDialog. iv_closes, tv_firstnums and line_sure belong to
     * it.
     */
    private SignDialogTwo firstDialog;
    private ImageView iv_closes;
    private TextView tv_firstnums;
    private LinearLayout line_sure;
    /**
     * Chooses which counter the reward-video close callback raises: 0 for "one", 1 for "two", 2
     * for the first count. Each dialog button sets it just before showjiliAd, so the last button
     * pressed decides.
     */
    private int videoType;
    /**
     * The four animators for iv_shou. initShouAnimotor combines them into animatorSetshou.
     */
    private ObjectAnimator translationY;
    private ObjectAnimator translationX;
    private ObjectAnimator scaleX;
    private ObjectAnimator scaleY;
    private AnimatorSet animatorSetshou;
    /**
     * Disclaimer dialog, created only when mianzeDialogs runs.
     */
    private SignDialog moneyDialogs5;
    private LinearLayout lineqq;
    private LinearLayout line_weixin;
    /**
     * Bottom share sheet built by initShare. lineqq, line_weixin and line_copy are its three
     * options.
     */
    private BottonDialog shareDialog;
    private LinearLayout line_copy;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化View
        return inflater.inflate(R.layout.fragment_home, container, false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Asks the component supplied by the base class to inject this fragment's dependencies.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);

    }


    /**
     * Called by the base class to fill the screen. Both ads are preloaded first so they can be
     * ready by the first tap. The two reward dialogs are built next, because later clicks and ad
     * callbacks use their fields without checking for null.
     */
    @Override
    protected void initLazyData() {
        GromoreAdShowTwo.getInstance().setContexts(getActivity());
        GromoreAdShowTwo.getInstance().loadVideo();

        GromoreInsetShowTwo.getInstance().setContexts(getActivity());
        GromoreInsetShowTwo.getInstance().loadInset();
        initCancleTwoDialog();
        initCancleDialog();
        String today = TimesUtils.getDayString(System.currentTimeMillis());
        // Example: a stored value of 5 leaves the button and hand visible, and a stored value of 6
        // hides both.
        int foreverCount = CacheDataUtils.getInstance().getforeverCount(today + "two");
        if (foreverCount<6){
            tv_cancles.setVisibility(View.VISIBLE);
            iv_shou.setVisibility(View.VISIBLE);
        }else{
            tv_cancles.setVisibility(View.GONE);
            iv_shou.setVisibility(View.GONE);
        }
        // The disclaimer appears only while getMianze returns empty text. mianzeDialogs saves the
        // flag when it shows the dialog.
        if (TextUtils.isEmpty(CacheDataUtils.getInstance().getMianze())){
            mianzeDialogs();
        }
        initRecyclerView();
        initRecyclerViewTwo();
        // Must come after the views are bound, because the animators target iv_shou.
        initShouAnimotor();
        initShare();
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
        iv_con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ComplaintActivity.class);
                getActivity().startActivity(intent);
            }
        });
        CacheDataUtils.getInstance().getFirstCount();
    }


    /**
     * Fills the first grid four labels per row. The list order defines the positions that switchs
     * maps to sounds: positions 0 to 42 play s1 to s43, and position 43, the last label, stops
     * playback.
     */
    public void initRecyclerView() {

        List<String> list = new ArrayList<>();
        list.add("我叫");
        list.add("蔡虚鲲");
        list.add("英文名");
        list.add("kun鲲");
        list.add("鸡");
        list.add("你");
        list.add("太");
        list.add("美");
        list.add("唱");
        list.add("跳");
        list.add("rap");
        list.add("篮球");
        list.add("music");
        list.add("特别厉害");
        list.add("哇呵呵");
        list.add("哎哎忽哟");
        list.add("那句话");
        list.add("大喊一声");
        list.add("啊~");
        list.add("非常正常");
        list.add("制作人");
        list.add("大家好");
        list.add("我是");
        list.add("两年半");
        list.add("练习鲲");
        list.add("菜虚鲲");
        list.add("喜欢");
        list.add("crow");
        list.add("你干嘛");
        list.add("哈哈");
        list.add("哎呦");
        list.add("你好烦");
        list.add("baby");
        list.add("你干嘛哈");
        list.add("哈嘛干你");
        list.add("实在太美");
        list.add("你");
        list.add("干");
        list.add("嘛");
        list.add("干嘛~");
        list.add("厉不厉害");
        list.add("你鲲哥");
        list.add("开始吟唱");
        list.add("停止");
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);

        mAdapter = new InvitationDialogAdapter(list);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switchs(position);


            }
        });


    }

    /**
     * Fills the second grid four labels per row. The 28 labels at positions 0 to 27 map to raw
     * clips a1 to a28 in switchstwo.
     */
    public void initRecyclerViewTwo() {

        List<String> list = new ArrayList<>();
        list.add("嗷嗷鸡");
        list.add("rap鸡");
        list.add("Dj鸡");
        list.add("谢谢鸡");
        list.add("惊魂鸡");
        list.add("仙剑鸡");
        list.add("新年鸡");
        list.add("战斗鸡");
        list.add("桃花鸡");
        list.add("某人鸡");
        list.add("江南鸡");
        list.add("尖叫鸡");
        list.add("baby鸡");
        list.add("欢喜鸡");
        list.add("耶耶鸡");
        list.add("鸡太美");
        list.add("大悲鸡");
        list.add("小母鸡");
        list.add("印度鸡");
        list.add("青蛙鸡");
        list.add("葫芦鸡");
        list.add("化鸡飞");
        list.add("起鲲了");
        list.add("谢谢鸡2");
        list.add("新闻鸡");
        list.add("果宝鸡");
        list.add("三国鸡");
        list.add("各种鸡");
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);

        mAdapterTwo = new InvitationDialogAdapter(list);
        recyclerViewtwo.setLayoutManager(manager);
        recyclerViewtwo.setAdapter(mAdapterTwo);
        mAdapterTwo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switchstwo(position);


            }
        });


    }

    /**
     * Handles a tap in the second grid. The stored click count is raised first. The new value and
     * the two day-keyed counters then decide whether an interstitial is shown, and after that the
     * clip for the position is played.
     */
    private void switchstwo(int position) {
        String today = TimesUtils.getDayString(System.currentTimeMillis());
        // The old value is read and the new value is saved at once. The modulo checks below use
        // clickCount + 1, the value just stored, so the tap being handled counts.
        int clickCount = CacheDataUtils.getInstance().getClickCount();
        CacheDataUtils.getInstance().setClickCount(clickCount + 1);
        int count = CacheDataUtils.getInstance().getCount(today + "one");
        int foreverCount = CacheDataUtils.getInstance().getforeverCount(today + "two");
        // Example while "two" is below 6 and "one" is below 2: a stored count of 2 becomes 3, and
        // 3 % 3 == 0 shows the interstitial. When "one" is 2 or more, only every fifth tap shows
        // it, and when "two" is 6 or more, only every tenth. The reward callbacks reset the click
        // count to 0, which starts the cycle again.
        if (foreverCount<6) {

            if (count<2){
                if ((clickCount + 1) % 3 == 0) {
                    showInset();
                }

            }else{
                if ((clickCount + 1) % 5 == 0) {
                    showInset();
                }
            }

        }else {
            if ((clickCount + 1) % 10 == 0) {
                showInset();
            }
        }

        // Maps the label's position to its clip. SoundPoolUtils receives the resource id for each
        // tap.
        switch (position) {
            case 0:
                SoundPoolUtils.getInstance().initSound(R.raw.a1);
                break;
            case 1:
                SoundPoolUtils.getInstance().initSound(R.raw.a2);
                break;
            case 2:
                SoundPoolUtils.getInstance().initSound(R.raw.a3);
                break;
            case 3:
                SoundPoolUtils.getInstance().initSound(R.raw.a4);
                break;
            case 4:
                SoundPoolUtils.getInstance().initSound(R.raw.a5);
                break;
            case 5:
                SoundPoolUtils.getInstance().initSound(R.raw.a6);
                break;
            case 6:
                SoundPoolUtils.getInstance().initSound(R.raw.a7);
                break;
            case 7:
                SoundPoolUtils.getInstance().initSound(R.raw.a8);
                break;
            case 8:
                SoundPoolUtils.getInstance().initSound(R.raw.a9);
                break;
            case 9:
                SoundPoolUtils.getInstance().initSound(R.raw.a10);
                break;
            case 10:
                SoundPoolUtils.getInstance().initSound(R.raw.a11);
                break;
            case 11:
                SoundPoolUtils.getInstance().initSound(R.raw.a12);
                break;
            case 12:
                SoundPoolUtils.getInstance().initSound(R.raw.a13);
                break;
            case 13:
                SoundPoolUtils.getInstance().initSound(R.raw.a14);
                break;
            case 14:
                SoundPoolUtils.getInstance().initSound(R.raw.a15);
                break;
            case 15:
                SoundPoolUtils.getInstance().initSound(R.raw.a16);
                break;
            case 16:
                SoundPoolUtils.getInstance().initSound(R.raw.a17);
                break;
            case 17:
                SoundPoolUtils.getInstance().initSound(R.raw.a18);
                break;
            case 18:
                SoundPoolUtils.getInstance().initSound(R.raw.a19);
                break;
            case 19:
                SoundPoolUtils.getInstance().initSound(R.raw.a20);
                break;
            case 20:
                SoundPoolUtils.getInstance().initSound(R.raw.a21);
                break;
            case 21:
                SoundPoolUtils.getInstance().initSound(R.raw.a22);
                break;
            case 22:
                SoundPoolUtils.getInstance().initSound(R.raw.a23);
                break;
            case 23:
                SoundPoolUtils.getInstance().initSound(R.raw.a24);
                break;
            case 24:
                SoundPoolUtils.getInstance().initSound(R.raw.a25);
                break;
            case 25:
                SoundPoolUtils.getInstance().initSound(R.raw.a26);
                break;
            case 26:
                SoundPoolUtils.getInstance().initSound(R.raw.a27);
                break;
            case 27:
                SoundPoolUtils.getInstance().initSound(R.raw.a28);
                break;
            case 28:
                break;

        }


    }

    /**
     * Handles a tap in the first grid. The click count and interstitial pacing are the same as in
     * switchstwo; only the clip table differs.
     */
    private void switchs(int position) {
        String today = TimesUtils.getDayString(System.currentTimeMillis());
        int clickCount = CacheDataUtils.getInstance().getClickCount();
        CacheDataUtils.getInstance().setClickCount(clickCount + 1);
        int count = CacheDataUtils.getInstance().getCount(today + "one");
        int foreverCount = CacheDataUtils.getInstance().getforeverCount(today + "two");
        // The "two" counter sets the widest tier: from 6 onward only every tenth tap is counted.
        // Below 6, the "one" counter chooses between every third tap and every fifth tap.
        if (foreverCount<6) {

            if (count<2){
                if ((clickCount + 1) % 3 == 0) {
                    showInset();
                }

            }else{
                if ((clickCount + 1) % 5 == 0) {
                    showInset();
                }
            }

        }else {
            if ((clickCount + 1) % 10 == 0) {
                showInset();
            }
        }

        // Position n plays s(n+1) for n from 0 to 42. The label order in initRecyclerView must
        // stay in step with this table.
        switch (position) {
            case 0:
                SoundPoolUtils.getInstance().initSound(R.raw.s1);
                break;
            case 1:
                SoundPoolUtils.getInstance().initSound(R.raw.s2);
                break;
            case 2:
                SoundPoolUtils.getInstance().initSound(R.raw.s3);
                break;
            case 3:
                SoundPoolUtils.getInstance().initSound(R.raw.s4);
                break;
            case 4:
                SoundPoolUtils.getInstance().initSound(R.raw.s5);
                break;
            case 5:
                SoundPoolUtils.getInstance().initSound(R.raw.s6);
                break;
            case 6:
                SoundPoolUtils.getInstance().initSound(R.raw.s7);
                break;
            case 7:
                SoundPoolUtils.getInstance().initSound(R.raw.s8);
                break;
            case 8:
                SoundPoolUtils.getInstance().initSound(R.raw.s9);
                break;
            case 9:
                SoundPoolUtils.getInstance().initSound(R.raw.s10);
                break;
            case 10:
                SoundPoolUtils.getInstance().initSound(R.raw.s11);
                break;
            case 11:
                SoundPoolUtils.getInstance().initSound(R.raw.s12);
                break;
            case 12:
                SoundPoolUtils.getInstance().initSound(R.raw.s13);
                break;
            case 13:
                SoundPoolUtils.getInstance().initSound(R.raw.s14);
                break;
            case 14:
                SoundPoolUtils.getInstance().initSound(R.raw.s15);
                break;
            case 15:
                SoundPoolUtils.getInstance().initSound(R.raw.s16);
                break;
            case 16:
                SoundPoolUtils.getInstance().initSound(R.raw.s17);
                break;
            case 17:
                SoundPoolUtils.getInstance().initSound(R.raw.s18);
                break;
            case 18:
                SoundPoolUtils.getInstance().initSound(R.raw.s19);
                break;
            case 19:
                SoundPoolUtils.getInstance().initSound(R.raw.s20);
                break;
            case 20:
                SoundPoolUtils.getInstance().initSound(R.raw.s21);
                break;
            case 21:
                SoundPoolUtils.getInstance().initSound(R.raw.s22);
                break;
            case 22:
                SoundPoolUtils.getInstance().initSound(R.raw.s23);
                break;
            case 23:
                SoundPoolUtils.getInstance().initSound(R.raw.s24);
                break;
            case 24:
                SoundPoolUtils.getInstance().initSound(R.raw.s25);
                break;
            case 25:
                SoundPoolUtils.getInstance().initSound(R.raw.s26);
                break;
            case 26:
                SoundPoolUtils.getInstance().initSound(R.raw.s27);
                break;
            case 27:
                SoundPoolUtils.getInstance().initSound(R.raw.s28);
                break;
            case 28:
                SoundPoolUtils.getInstance().initSound(R.raw.s29);
                break;
            case 29:
                SoundPoolUtils.getInstance().initSound(R.raw.s30);
                break;
            case 30:
                SoundPoolUtils.getInstance().initSound(R.raw.s31);
                break;
            case 31:
                SoundPoolUtils.getInstance().initSound(R.raw.s32);
                break;
            case 32:
                SoundPoolUtils.getInstance().initSound(R.raw.s33);
                break;
            case 33:
                SoundPoolUtils.getInstance().initSound(R.raw.s34);
                break;
            case 34:
                SoundPoolUtils.getInstance().initSound(R.raw.s35);
                break;
            case 35:
                SoundPoolUtils.getInstance().initSound(R.raw.s36);
                break;
            case 36:
                SoundPoolUtils.getInstance().initSound(R.raw.s37);
                break;
            case 37:
                SoundPoolUtils.getInstance().initSound(R.raw.s38);
                break;
            case 38:
                SoundPoolUtils.getInstance().initSound(R.raw.s39);
                break;
            case 39:
                SoundPoolUtils.getInstance().initSound(R.raw.s40);
                break;
            case 40:
                SoundPoolUtils.getInstance().initSound(R.raw.s41);
                break;
            case 41:
                SoundPoolUtils.getInstance().initSound(R.raw.s42);
                break;
            case 42:
                SoundPoolUtils.getInstance().initSound(R.raw.s43);
                break;
            // The last label stops any sound that is playing instead of starting a new one.
            case 43:
                SoundPoolUtils.getInstance().stop();
                break;

        }


    }


    /**
     * Bound to two views. tv_cancles reads the "two" counter again on every click, because reward
     * videos can raise it after initLazyData set the visibility.
     */
    @OnClick({R.id.tv_cancles, R.id.tv_stop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancles:
                String today = TimesUtils.getDayString(System.currentTimeMillis());
                int foreverCount = CacheDataUtils.getInstance().getforeverCount(today + "two");
                if (foreverCount < 6) {
                    tv_cancles.setVisibility(View.VISIBLE);
                    iv_shou.setVisibility(View.VISIBLE);
                    // The dialog shows the current count, for example 3, and its button then sets
                    // videoType to 1.
                    showCancleTwoDialog(foreverCount);
                }else{
                    tv_cancles.setVisibility(View.GONE);
                    iv_shou.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_stop:
                SoundPoolUtils.getInstance().stop();
                break;
        }
    }

    /**
     * getLaunchIntentForPackage returns null when the package is not installed or has no launcher
     * entry. In that case nothing happens.
     */
    public void jumpOtherApp(String pakageName) {
        Intent it = getActivity().getPackageManager().getLaunchIntentForPackage(pakageName);
        if (it != null) {
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it);
        }
    }

    /**
     * Builds and shows the disclaimer. Both buttons only dismiss it.
     */
    public void mianzeDialogs() {
        moneyDialogs5 = new SignDialog(getActivity());
        View view = moneyDialogs5.builder(R.layout.mianze_dialog_item);
        ImageView iv_close = view.findViewById(R.id.iv_close);

        ImageView iv_sure = view.findViewById(R.id.iv_sure);
        iv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moneyDialogs5.setDismiss();

            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                moneyDialogs5.setDismiss();

            }
        });
        // The flag is saved only when the activity is still alive and the dialog is actually
        // shown. A run where the activity is gone therefore tries again next time.
        if (!CommonUtils.isDestory(getActivity())) {
            CacheDataUtils.getInstance().setMianze();
            moneyDialogs5.setShow();
        }

    }

    /**
     * Only inflates the dialog and keeps its views. Listeners are attached by showCancleDialog, so
     * this method must run before showCancleDialog.
     */
    public void initCancleDialog() {
        cancleDialogs = new SignDialog(getActivity());
        View view = cancleDialogs.builder(R.layout.cancle_dialog_item);
        iv_close = view.findViewById(R.id.iv_close);
        tv_nums = view.findViewById(R.id.tv_nums);
        tv_sure = view.findViewById(R.id.tv_sure);

    }

    /**
     * Shows the "one" reward dialog with the count passed by showInset. Listeners are attached
     * again on each call, each replacing the one before.
     */
    public void showCancleDialog(int value) {
        if (cancleDialogs != null) {
            // The empty-string prefix turns the int into text. Passing an int directly would be
            // read as a resource id.
            tv_nums.setText("" + value);
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Must be set before showjiliAd, because the close callback reads this field
                    // to choose the "one" counter.
                    videoType = 0;
                    showjiliAd();


                }
            });
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    cancleDialogs.setDismiss();

                }
            });
            if (!CommonUtils.isDestory(getActivity())) {
                cancleDialogs.setShow();
            }
        }

    }

    /**
     * Builds and shows a progress dialog that reads "n/4". Its button plays a reward video with
     * videoType 2. Example: firstCount 1 shows "1/4".
     */
    public void initFirstDialog(int firstCount) {
        firstDialog = new SignDialogTwo(getActivity());
        View view = firstDialog.builder(R.layout.first_dialog_item);
        line_sure = view.findViewById(R.id.line_sure);
        iv_closes = view.findViewById(R.id.iv_closes);
        tv_firstnums = view.findViewById(R.id.tv_nums);
        tv_firstnums.setText(firstCount + "/4");
        iv_closes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing this dialog ends the whole process, not just the dialog.
                System.exit(0);
            }
        });
        line_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoType = 2;
                showjiliAd();

            }
        });
        // Turns off the dialog's outside-cancel setting, so the two buttons are left as the ways
        // out.
        firstDialog.setOutCancle(false);
        if (!CommonUtils.isDestory(getActivity())) {
            firstDialog.setShow();
        }


    }

    /**
     * Same pattern as initCancleDialog, for the "two" dialog. It must run before
     * showCancleTwoDialog, which uses these views without a null check.
     */
    public void initCancleTwoDialog() {
        cancleDialogsTwo = new SignDialog(getActivity());
        View view = cancleDialogsTwo.builder(R.layout.cancletwo_dialog_item);
        iv_close_two = view.findViewById(R.id.iv_close);
        tv_nums_two = view.findViewById(R.id.tv_nums);
        tv_sure_two = view.findViewById(R.id.tv_sure);

    }

    /**
     * Shows the "two" dialog with its current count. Its button sets videoType 1 so the reward
     * raises that counter.
     */
    public void showCancleTwoDialog(int value) {
        if (cancleDialogsTwo != null) {
            tv_nums_two.setText("" + value);
            tv_sure_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    videoType = 1;

                    showjiliAd();

                }
            });
            iv_close_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    cancleDialogsTwo.setDismiss();

                }
            });
            if (!CommonUtils.isDestory(getActivity())) {
                cancleDialogsTwo.setShow();
            }
        }

    }

    /**
     * Builds the share sheet once. Its click handlers are attached in showShare.
     * setOutCancle(true) is the opposite of the setting used by the progress dialog.
     */
    public void initShare() {
        shareDialog = new BottonDialog(getActivity());
        View view = shareDialog.builder(R.layout.share_dialog_item);
        lineqq = view.findViewById(R.id.line_qq);
        line_weixin = view.findViewById(R.id.line_weixin);
        line_copy = view.findViewById(R.id.line_copy);
        shareDialog.setOutCancle(true);


    }

    /**
     * Attaches the three share actions again and shows the sheet. All three use the same download
     * link.
     */
    public void showShare() {
        if (shareDialog != null) {
            lineqq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareQQ("http://apps.example/app/app.apk");
                }
            });
            line_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    shareWechatFriend("http://apps.example/app/app.apk");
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
     * 判断应用是否安装
     *
     * @param packagename
     * @return
     */
    public boolean isInstalled(Context context, String packagename) {
        // Scans the full installed-package list (flags 0, no extra data) for an exact name match.
        // A null list is treated as no match.
        PackageManager manager = context.getPackageManager();
        List<PackageInfo> packageInfos = manager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (PackageInfo packageInfo : packageInfos) {
                if (packageInfo.packageName.equals(packagename)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 使用Intent.ACTION_SEND并指定QQ的组件，直接分享到QQ
     */
    public void shareQQ(String title) {
        // Targets QQ's share activity directly through an explicit component instead of a chooser.
        // When QQ is missing, only a toast is shown.
        if (isInstalled(getActivity(), "com.tencent.mobileqq")) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
            intent.putExtra(Intent.EXTRA_TEXT, title);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName component = new ComponentName(
                    "com.tencent.mobileqq",

                    "com.tencent.mobileqq.activity.JumpActivity");
            intent.setComponent(component);
            getActivity().startActivity(intent);
        } else {
            Toast.makeText(getActivity(), "您需要安装QQ客户端", Toast.LENGTH_LONG).show();
        }
    }

    public void shareWechatFriend(String title) {
        // The analytics event is logged before the install check, so it is counted even when
        // WeChat is absent.
        MobclickAgent.onEvent(getActivity(), "membershare");
        if (isInstalled(getActivity(), "com.tencent.mm")) {
            Intent intent = new Intent();
            // Explicit component for WeChat's share screen. "Kdescription" repeats the link, or is
            // an empty string when the text is empty.
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, title);
            intent.putExtra("Kdescription", TextUtils.isEmpty(title) ? "" : title);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
        } else {
            Toast.makeText(getActivity(), "您需要安装微信客户端", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Puts the link on the clipboard with a null label. Any exception in getting or setting the
     * clipboard is caught and ignored, and the success toast is skipped.
     */
    public void copyQQ() {
        try {
            ClipboardManager clip = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setPrimaryClip(ClipData.newPlainText(null, "http://apps.example/app/app.apk"));
           ToastUtil.showToast("复制链接成功！");

        } catch (Exception e) {

        }

    }

    /**
     * Plays a reward video under the tag "ccc". Only the close callback acts, and it does not read
     * its two flags, so the counter chosen by videoType is raised on every close.
     */
    public void showjiliAd() {


        GromoreAdShowTwo.getInstance().showjiliAd("ccc", new GromoreAdShowTwo.OnAdShowCaback() {
            @Override
            public void onRewardedAdShow() {

            }

            @Override
            public void onRewardedAdShowFail() {
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onRewardClick() {

            }

            @Override
            public void onRewardedAdClosed(boolean b, boolean b1) {

                // The day string makes the counter keys, so counts read here match those read by
                // switchs and showInset on the same day.
                String today = TimesUtils.getDayString(System.currentTimeMillis());

                // videoType 0 raises "one". Example: a stored 1 becomes 2, the click count returns
                // to 0 and the dialog closes. From then on taps show an interstitial every fifth
                // time, and showInset stops offering this dialog.
                if (videoType == 0) {
                    int count = CacheDataUtils.getInstance().getCount(today + "one");
                    CacheDataUtils.getInstance().setCount(count + 1, today + "one");
                    if (count == 1) {
                        CacheDataUtils.getInstance().setClickCount(0);
                        if (cancleDialogs != null) {
                            cancleDialogs.setDismiss();
                        }

                    }
                    // Shows the new value, for example 1 when the stored value was 0.
                    if (tv_nums != null) {
                    tv_nums.setText(String.valueOf(count + 1));}


                } else if (videoType == 1) {
                    // "two" counter. The display is updated first, and the new value is stored
                    // last. When the value read is 5, the button and hand are hidden, the click
                    // count is reset and the dialog closes.
                    int foreverCount = CacheDataUtils.getInstance().getforeverCount(today + "two");
                    if (tv_nums_two != null) {
                        tv_nums_two.setText(String.valueOf(foreverCount + 1));
                    }
                    if (foreverCount == 5) {
                        tv_cancles.setVisibility(View.GONE);
                        iv_shou.setVisibility(View.GONE);
                        CacheDataUtils.getInstance().setClickCount(0);
                        if (cancleDialogsTwo != null) {
                            cancleDialogsTwo.setDismiss();
                        }

                    }else{
                        tv_cancles.setVisibility(View.VISIBLE);
                        iv_shou.setVisibility(View.VISIBLE);

                    }
                    // Example: 5 becomes 6. From then on initLazyData and onViewClicked hide the
                    // button, pacing moves to every tenth tap, and showInset offers no dialog.
                    CacheDataUtils.getInstance().setforeverCount(foreverCount+1,today + "two");

                } else if (videoType == 2) {
                    // videoType 2 raises the first count. Example: 2 is stored as 3 and the text
                    // becomes "3/4", because the numbers add before the string is joined. A stored
                    // 3 becomes 4 and closes the dialog.
                    int firstCount = CacheDataUtils.getInstance().getFirstCount();

                    CacheDataUtils.getInstance().setFirstCount(firstCount + 1);
                    if (firstCount + 1 < 4) {
                        if (tv_firstnums != null) {
                        tv_firstnums.setText(firstCount + 1 + "/4");}
                    } else {
                        if (firstDialog != null) {
                            firstDialog.setDismiss();
                        }
                    }


                }

            }
        });


    }

    /**
     * Left empty, so hiding the fragment does not stop sound or the animation.
     */
    @Override
    protected void onInvisible() {

    }

    /**
     * Shows a preloaded interstitial unless the activity is destroyed. The context is given to the
     * singleton again each time so it uses the current activity.
     */
    private void showInset() {
        if (!CommonUtils.isDestory(getActivity())) {
            GromoreInsetShowTwo.getInstance().setContexts(getActivity());
            GromoreInsetShowTwo.getInstance().showInset(new GromoreInsetShowTwo.OnInsetAdShowCaback() {
                @Override
                public void onRewardedAdShow() {

                }

                @Override
                public void onError() {

                }

                @Override
                public void onRewardClick() {

                }

                // After the interstitial closes, the "one" dialog is offered only while "two" is
                // below 6 and "one" is below 2. Example: counts 3 and 1 show the dialog with "1";
                // a "one" count of 2 shows nothing.
                @Override
                public void onRewardedAdClosed(boolean manSuccess) {

                    String today = TimesUtils.getDayString(System.currentTimeMillis());
                    int  count = CacheDataUtils.getInstance().getCount(today + "one");
                    int  foreverCount = CacheDataUtils.getInstance().getforeverCount(today + "two");
                    if (foreverCount<6) {
                        Log.d("ccc", "-------chaping----------onAdClose: " + count);

                        if (count < 2) {
                            showCancleDialog(count);


                        }
                    }

                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // The hand animation repeats forever; it ends with the view it moves.
        if (animatorSetshou != null) {
            animatorSetshou.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Plays four 1500 ms animators together in a loop. The hand moves 20 px down and 20 px left
     * while growing to 1.2 times its size, then returns to its start point.
     */
    public void initShouAnimotor() {

        translationY = ObjectAnimator.ofFloat(iv_shou, "translationY", 0f, 20f, 0f);
        translationX = ObjectAnimator.ofFloat(iv_shou, "translationX", 0f, -20f, 0f);

        scaleX = ObjectAnimator.ofFloat(iv_shou, "scaleX", 1f, 1.2f, 1f);
        scaleY = ObjectAnimator.ofFloat(iv_shou, "scaleY", 1f, 1.2f, 1f);

        // Each child repeats forever, so the set never ends on its own, and onDestroyView has to
        // cancel it.
        translationY.setRepeatCount(ValueAnimator.INFINITE);
        translationX.setRepeatCount(ValueAnimator.INFINITE);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);

        animatorSetshou = new AnimatorSet();
        // The set's duration applies to each child, so all four stay in step.
        animatorSetshou.setDuration(1500);
        animatorSetshou.playTogether(translationY, translationX, scaleX, scaleY);
        animatorSetshou.start();


    }


}
