/*
 * Checks that the StringIds, LayoutRes and ViewIds tables hold the same ids as the resources
 * Robolectric loads. It resolves a string and a layout name through those tables, then inflates
 * MessageImageCurrentUserBinding and compares each of its views' ids with the table entry.
 */
package io.n2go.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;

import app.binding.MessageImageCurrentUserBinding;
import app.resources2.LayoutRes;
import app.resources2.StringIds;
import app.resources2.ViewIds;

import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The code's own id tables and the aapt-built resources agree: a drifting id fails here. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTablesTest {

    /** BaseApp starts Koin for each test's application; one test's start must not outlive it. */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void stringAndLayoutResolveThroughTheCodeTables() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("N2Go", context.getString(StringIds.app_name));
        assertEquals("item_message_current_user_image",
                context.getResources().getResourceEntryName(LayoutRes.item_message_current_user_image));

        MessageImageCurrentUserBinding binding =
                MessageImageCurrentUserBinding.inflate(LayoutInflater.from(context), null);
        // The root field and getRoot must return one and the same view object.
        assertSame(binding.root, binding.getRoot());
        // Each of the binding's three views must carry the id that ViewIds names for it; a
        // mismatch means the table and the layout have drifted apart.
        assertEquals(ViewIds.img_attached_current_user, binding.leadingView.getId());
        assertEquals(ViewIds.img_video_play, binding.trailingView.getId());
        assertEquals(ViewIds.tv_time_message_current_user, binding.textView.getId());
    }
}
