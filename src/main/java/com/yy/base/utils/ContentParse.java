/*
 * Turns text containing [jump=… ext=… colorType=…]label[/jump] markup into a
 * SpannableStringBuilder in which each label becomes a clickable link. One compiled pattern serves
 * every helper. Each helper scans the string and builds a map keyed by the jump type number,
 * holding either the colour type, the label or the whole matched markup. getRichText uses the
 * whole-markup and label maps to swap each markup for its label, with a span from jumpClick whose
 * click routes through ARouter according to JumpEnum.
 */
package com.yy.base.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.Constant;
import com.yy.base.enums.JumpEnum;

import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentParse {

    /**
     * The groups are 1 jump type, 2 ext, 3 colorType and 4 label. For example, "[jump=1 ext=0
     * colorType=2]Terms[/jump]" gives 1, 0, 2 and Terms. Lazy quantifiers make each match stop at
     * the first closing [/jump].
     */
    private static final String JumpRegex = "\\[jump=(\\d+?) ext=(\\d+?)\\ colorType=(\\d+?)\\](.*?)\\[/jump]";
    private static final Pattern jumpPattern = Pattern.compile(JumpRegex);

    /**
     * Returns null for blank content and an empty map when nothing matches. A repeated jump type
     * keeps only the last match's value, and a digit run too long for int makes parseInt throw
     * NumberFormatException.
     */
    public static HashMap<Integer, String> getJumpColorTypes(String content) {
        if (StringUtil.isBlank(content)) return null;
        Matcher matcher = jumpPattern.matcher(content);
        HashMap<Integer, String> jump = new HashMap<>();
        while (matcher.find()){
            jump.put(Integer.parseInt(matcher.group(1)) , matcher.group(3));
        }
        return jump;
    }

    public static HashMap<Integer, String> getJumpTexts(String content) {
        if (StringUtil.isBlank(content)) return null;
        Matcher matcher = jumpPattern.matcher(content);
        HashMap<Integer, String> jump = new HashMap<>();
        while (matcher.find()){
            jump.put(Integer.parseInt(matcher.group(1)) , matcher.group(4));
        }
        return jump;
    }

    /**
     * Values are the full matched markup, which getRichText uses to find the exact span of text to
     * replace.
     */
    public static HashMap<Integer, String> getWholeJump(String content) {
        if (StringUtil.isBlank(content)) return null;
        Matcher matcher = jumpPattern.matcher(content);
        HashMap<Integer, String> jump = new HashMap<>();
        while (matcher.find()){
            jump.put(Integer.parseInt(matcher.group(1)) , matcher.group(0));
        }
        return jump;
    }

    /**
     * content must not be null, because unlike the map helpers this method has no blank check.
     */
    public static boolean hasMatchJump(String content) {
        Matcher matcher = jumpPattern.matcher(content);
        return matcher.find();
    }

    public static SpannableStringBuilder getRichText(Context context, String content) {
        if (StringUtil.isBlank(content)) return new SpannableStringBuilder("");
        // Works on a copy of content; blank input gives an empty builder rather than null.
        SpannableStringBuilder richText = new SpannableStringBuilder(content);
        // The maps hold one link per jump type, so each pass converts one of each until no markup is left.
        while (hasMatchJump(richText.toString())) {
            HashMap<Integer, String> wholeJump = getWholeJump(richText.toString());
            HashMap<Integer, String> jumpTexts = getJumpTexts(richText.toString());
            Iterator<Integer> iterator = jumpTexts.keySet().iterator();
            while (iterator.hasNext()) {
                int key = iterator.next();
                SpannableStringBuilder builder = new SpannableStringBuilder(jumpTexts.get(key));
                builder.setSpan(jumpClick(key , context), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // indexOf finds the first occurrence of that markup string, so identical markup
                // that appears twice is replaced one occurrence per pass.
                richText = richText.replace(richText.toString().indexOf(wholeJump.get(key)), richText.toString().indexOf(wholeJump.get(key)) + wholeJump.get(key).length(), builder);
            }
        }
        return richText;
    }


    /**
     * The span captures jumpType. Only PRO_PACT and USER_PACT open the terms screen with their own
     * type value, and any other or unknown type does nothing on click.
     */
    private static ClickableSpan jumpClick(int jumpType, Context context) {
        Logutil.printD("jumpClick:"+jumpType);
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                JumpEnum type = JumpEnum.getType(jumpType);
                if (type != null) {
                    //区分跳转
                    switch (type) {
                        case PRO_PACT:
                            ARouter.getInstance().build("/app/terms_activity").withInt("type", Constant.TERMS_PRIVACY)
                                    .navigation();
                            break;
                        case USER_PACT:
                            ARouter.getInstance().build("/app/terms_activity").withInt("type", Constant.TERMS_AGREEMENT)
                                    .navigation();
                            break;
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                // Draws the link in a fixed colour with no underline instead of the default link
                // style.
                paint.setColor(0xff427d85);
                paint.setUnderlineText(false);
            }
        };
    }

}
