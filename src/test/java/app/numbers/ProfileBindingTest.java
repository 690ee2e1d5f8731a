package app.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.binding.ProfileBinding;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;

import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The profile screen's layout is bound by the code's own ProfileBindingFactory through the view
 * lookup names (app.util.ViewLookup -> findChildViewById), so a wrong root or lookup fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileBindingTest {

    /** BaseApp starts Koin for each test's application; one test's start must not outlive it. */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void profileLayoutBindsEveryLookedUpView() {
        Context context = RuntimeEnvironment.getApplication();
        View view = LayoutInflater.from(context).inflate(LayoutRes.fragment_profile, null, false);

        ProfileBinding binding = ProfileBindingFactory.INSTANCE.invoke(view);

        assertSame(view, binding.getRoot());
        assertEquals(ViewIds.btn_get_number, binding.btnGetNumber.getId());
        assertEquals(ViewIds.rv_numbers, binding.rvNumbers.getId());
        assertEquals(ViewIds.img_setting_toolbar, binding.imgSettingToolbar.getId());
    }
}
