/*
 * Exercises the play tab: the link field launches the player, and the save button stores each link
 * once through AppUtil. The history screen lists, plays and deletes the stored links. The history
 * test seeds links with AppUtil.saveNetVideoUrl, and its rows follow that save order.
 */
package com.sollavo.compresslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.base.utils.AppUtil;

import org.junit.Test;

import java.util.Collections;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/** The play tab's link field, save and history. */
public class PlayTabTest extends AppFlow {

    private static final String CLIP = "http://127.0.0.1/v/clip.mp4";
    private static final String LIVE = "http://127.0.0.1/live";
    /**
     * This link has dots in a directory and in the file name. Only the last extension is stripped,
     * which gives movie.final.
     */
    private static final String DOTTED = "http://127.0.0.1/a.b/movie.final.mp4";

    @Test
    public void playLink() throws Exception {
        Activity main = main(R.id.mPlayRb);
        click(main, R.id.mPlayTv);
        // An empty field only prompts and starts nothing.
        assertEquals("请输入视频网址", toast());
        assertNull(shadowOf(app).getNextStartedActivity());

        ((EditText) main.findViewById(R.id.mUrlEd)).setText(CLIP);
        click(main, R.id.mPlayTv);
        JzvdStd player = open(next()).findViewById(R.id.mJzVd);
        assertEquals(CLIP, player.jzDataSource.getCurrentUrl());
        // The player must open in fullscreen on the given url.
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
    }

    @Test
    public void keepLinkOnce() {
        Activity main = main(R.id.mPlayRb);
        ((EditText) main.findViewById(R.id.mUrlEd)).setText(CLIP);
        click(main, R.id.mSaveTv);
        assertEquals("保存成功", toast());
        click(main, R.id.mSaveTv);
        assertEquals("当前连接已存在", toast());
        // The refused second save leaves exactly one stored copy.
        assertEquals(Collections.singletonList(CLIP), AppUtil.getVideoUrls());
    }

    @Test
    public void historyListsPlaysAndDeletes() throws Exception {
        AppUtil.saveNetVideoUrl(CLIP);
        AppUtil.saveNetVideoUrl(LIVE);
        AppUtil.saveNetVideoUrl(DOTTED);
        Activity main = main(R.id.mPlayRb);
        click(main, R.id.mHistoryIv);
        Activity history = open(next());
        // Name: the last path segment without its extension.
        assertEquals("clip", text(row(history, 0), R.id.mNameTv));
        assertEquals(CLIP, text(row(history, 0), R.id.mUrlTv));
        // A link with no extension keeps its whole last segment as its name.
        assertEquals("live", text(row(history, 1), R.id.mNameTv));
        assertEquals("movie.final", text(row(history, 2), R.id.mNameTv));

        row(history, 1).findViewById(R.id.mContentLy).performClick();
        // Tapping a row's content area passes its link in the "url" extra.
        assertEquals(LIVE, next().getStringExtra("url"));

        // Deleting row 0 removes CLIP, so the reopened list starts at LIVE.
        row(history, 0).findViewById(R.id.mDeletedLy).performClick();
        assertEquals("删除成功", toast());
        click(main, R.id.mHistoryIv);
        Activity reopened = open(next());
        assertEquals(2, ((RecyclerView) reopened.findViewById(R.id.mRv)).getAdapter().getItemCount());
        assertEquals(LIVE, text(row(reopened, 0), R.id.mUrlTv));
    }
}
