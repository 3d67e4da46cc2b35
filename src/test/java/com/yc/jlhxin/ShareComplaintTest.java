/*
 * Covers the share sheet on both tabs and the complaint screen. openShare taps iv_share inside the
 * given view and returns the BottonDialog it opens. The sheet's rows either copy a link to the
 * clipboard or start a share activity in one of two messaging apps. install adds a package to the
 * shadow PackageManager, so the same click can be tried with and without the target app present.
 * The complaint test takes the intent MainActivity starts and builds a ComplaintActivity from it.
 */
package com.yc.jlhxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;

import com.yc.jlhxin.beans.activity.ComplaintActivity;
import com.yc.jlhxin.dialog.BottonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareComplaintTest {
    /**
     * The link the home tab's sheet copies and sends.
     */
    private static final String HOME_LINK = "http://apps.example/app/app.apk";

    /**
     * The view passed in is where iv_share is looked up, so the same helper serves the home
     * content frame and the song fragment's view.
     */
    private static Dialog openShare(View screen) {
        screen.findViewById(R.id.iv_share).performClick();
        Screens.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottonDialog);
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static String clip(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first item in the clipboard's primary clip, where the copy row
        // puts the link.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void homeShareCopiesTheLink() {
        Activity activity = Screens.start().get();
        Screens.closeLatestDialog();
        openShare(activity.findViewById(R.id.fl_content)).findViewById(R.id.line_copy).performClick();
        assertEquals(HOME_LINK, clip(activity));
        assertEquals("复制链接成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeShareSendsToQqAndWechatOnlyWhenInstalled() {
        Activity activity = Screens.start().get();
        Screens.closeLatestDialog();
        Dialog sheet = openShare(activity.findViewById(R.id.fl_content));
        sheet.findViewById(R.id.line_qq).performClick();
        assertEquals("您需要安装QQ客户端", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.line_weixin).performClick();
        assertEquals("您需要安装微信客户端", ShadowToast.getTextOfLatestToast());
        // Without the apps installed, each row only shows a toast and starts no activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Once both package names are known to the PackageManager, the same rows start an explicit
        // activity in each app with the link as EXTRA_TEXT.
        install("com.tencent.mobileqq");
        install("com.tencent.mm");
        sheet.findViewById(R.id.line_qq).performClick();
        Intent qq = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq.activity.JumpActivity", qq.getComponent().getClassName());
        assertEquals(HOME_LINK, qq.getStringExtra(Intent.EXTRA_TEXT));
        sheet.findViewById(R.id.line_weixin).performClick();
        Intent wechat = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", wechat.getComponent().getClassName());
        assertEquals(HOME_LINK, wechat.getStringExtra(Intent.EXTRA_TEXT));
        // The share is also logged under the analytics tag with a message containing
        // "membershare"; get(0) reads the first such log.
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").get(0).msg.contains("membershare"));
    }

    @Test
    public void songShareOpensTheSheetAloneWithItsOwnLink() {
        Activity activity = Screens.start().get();
        Screens.closeLatestDialog();
        // Switches to the song tab first; its fragment is at index 1 in the FragmentManager.
        Screens.click(activity, R.id.tv_song);
        Fragment song = Screens.fragment(activity, 1);
        Dialog sheet = openShare(song.getView());
        sheet.findViewById(R.id.line_copy).performClick();
        // Copying from this sheet opens no further dialog, and the link it copies differs from the
        // home tab's.
        assertSame(sheet, ShadowDialog.getLatestDialog());
        assertEquals("http://download.example/app/share.apk", clip(activity));
    }

    @Test
    public void complaintNeedsTextThenThanksAndCloses() {
        Activity main = Screens.start().get();
        Screens.closeLatestDialog();
        // iv_con starts ComplaintActivity by intent. Robolectric only records started activities,
        // so the test builds the activity itself from the recorded intent.
        Screens.click(main, R.id.iv_con);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ComplaintActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<ComplaintActivity> controller = Robolectric.buildActivity(ComplaintActivity.class, open).setup();
        ComplaintActivity complaint = controller.get();
        // Submitting empty text shows a prompt toast and keeps the screen open; once text is
        // entered the submit shows a thank-you toast and finishes the activity.
        Screens.click(complaint, R.id.tv_submit);
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        assertFalse(complaint.isFinishing());
        ((EditText) complaint.findViewById(R.id.et_content)).setText("声音太小");
        Screens.click(complaint, R.id.tv_submit);
        assertEquals("感谢您的反馈，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        assertTrue(complaint.isFinishing());
    }
}
