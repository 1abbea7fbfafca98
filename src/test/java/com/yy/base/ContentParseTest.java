/*
 * Checks that ContentParse.getRichText removes the [jump=...] markup but keeps the text inside it.
 * Each link must become exactly one ClickableSpan, and clicking it must start TermsActivity with
 * the jump number as the int extra "type". That activity is then built from the captured intent,
 * and the title it shows confirms which document the number selects. Text without markup must
 * carry no spans, and a single blank must come back as empty text.
 */
package com.yy.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.utils.ContentParse;
import com.yy.measuretool.R;
import com.yy.measuretool.activity.TermsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** [jump=N ...] links become clickable text that opens the terms screen. */
@RunWith(RobolectricTestRunner.class)
public class ContentParseTest {

    @After
    public void tearDown() {
        // ARouter.getInstance() is a process-wide singleton, so it is destroyed after each test to
        // keep routing state from reaching the next test's application.
        ARouter.getInstance().destroy();
    }

    @Test
    public void linksOpenTermsWithTheirType() {
        Application app = RuntimeEnvironment.getApplication();
        // jump=0 is expected to open type 0 and jump=1 type 1. jump=7 matches no JumpEnum, so its
        // span must start nothing.
        SpannableStringBuilder text = ContentParse.getRichText(app, "请阅读[jump=0 ext=0 colorType=1]《用户协议》[/jump]和"
                + "[jump=1 ext=0 colorType=1]《隐私政策》[/jump][jump=7 ext=0 colorType=1]其他[/jump]");
        assertEquals("请阅读《用户协议》和《隐私政策》其他", text.toString());
        // The link text passed in includes 《 and 》, so the span has to cover the brackets as well.
        assertEquals("用户协议", click(app, text, "《用户协议》", 0));
        assertEquals("隐私政策", click(app, text, "《隐私政策》", 1));
        // an unknown number is no JumpEnum: its link opens nothing
        click(text, "其他");
        // getNextStartedActivity removes each intent it returns, and the two earlier clicks
        // already took theirs, so null here means the third click started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        // The range 0..3 covers all three characters of the plain text.
        assertEquals(0, ContentParse.getRichText(app, "无链接").getSpans(0, 3, ClickableSpan.class).length);
        assertEquals("", ContentParse.getRichText(app, " ").toString());
    }

    /** Clicks the link, checks the route's intent and returns the title of the screen it opens. */
    private static String click(Application app, SpannableStringBuilder text, String link, int type) {
        click(text, link);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TermsActivity.class.getName(), intent.getComponent().getClassName());
        // -1 as the default makes a missing extra fail, because the only types used here are 0 and
        // 1.
        assertEquals(type, intent.getIntExtra("type", -1));
        // setup() runs the activity's real lifecycle, so the title shows how TermsActivity itself
        // reads the type extra.
        TermsActivity screen = Robolectric.buildActivity(TermsActivity.class, intent).setup().get();
        return ((TextView) screen.findViewById(R.id.mTitleTv)).getText().toString();
    }

    private static void click(SpannableStringBuilder text, String link) {
        int start = text.toString().indexOf(link);
        // getSpans returns every span that overlaps the range, so exactly one must overlap the
        // link, and it must end exactly where the link ends.
        ClickableSpan[] spans = text.getSpans(start, start + link.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals(start + link.length(), text.getSpanEnd(spans[0]));
        // The span is clicked directly, with no layout or touch event, and a fresh TextView serves
        // as the widget argument.
        spans[0].onClick(new TextView(RuntimeEnvironment.getApplication()));
    }
}
