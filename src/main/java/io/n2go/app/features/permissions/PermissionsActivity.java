/*
 * Walks the user through two permission stages, microphone first and then notifications, on a
 * single screen. The current stage is read from the title text, and showNotificationPermission
 * switches it by rewriting the icon, title and content. Allow requests the stage's permission,
 * while Skip advances a stage or leaves. Leaving always goes through navigateAfterPermissions,
 * which picks sign-in or home.
 */
package io.n2go.app.features.permissions;

import android.os.Build;
import android.view.View;

import binding.ActivityPermissionsBinding;

import g8.b_2;

import app.helpers.AppUtilsKt;
import app.helpers.MessageDialogFragment;
import app.helpers.PermissionHelper;

import io.n2go.app.base.BaseActivity;
import io.n2go.app.base.BaseViewModel;
import io.n2go.app.features.home.HomeActivity;
import io.n2go.app.features.signin.SignInActivity;

import lf.m_2;

import app.messages.SwitchAction;

import app.notification.LazyConfigProvider;

import permissions.PermissionsCallback;
import permissions.PermissionsViewModel;

import app.resources2.ColorRes;
import app.resources2.DrawableRes;
import app.resources2.StringIds;

public final class PermissionsActivity extends BaseActivity implements View.OnClickListener {

    public final m_2 binding = b_2.q(new PermissionsCallback(this, 0));
    public final m_2 vm = b_2.q(new PermissionsCallback(this, 6));

    @Override
    public final ActivityPermissionsBinding getBinding() {
        return (ActivityPermissionsBinding) binding.getValue();
    }

    @Override
    public final BaseViewModel getVm() {
        return (PermissionsViewModel) vm.getValue();
    }

    @Override
    public void onClick(View view) {
        // On the microphone stage, Allow asks for RECORD_AUDIO, with separate callbacks passed for
        // the two request outcomes.
        if (za.b_2.f(view, getBinding().btnAllow)) {
            if (za.b_2.f(getBinding().txtTitle.getText(), getString(StringIds.io_n2go_app_permissions_microphoneTitle))) {
                PermissionHelper.requestPermission(this, "android.permission.RECORD_AUDIO", new PermissionsCallback(this, 1), new PermissionsCallback(this, 2));
                return;
            }
            // On the notification stage, no request is made if notifications are already enabled.
            if (PermissionHelper.areNotificationsEnabled(this)) {
                navigateAfterPermissions();
                return;
            }
            // POST_NOTIFICATIONS became a runtime permission only in API 33. Below that level a
            // dialog with the enable-notifications text is shown instead.
            if (Build.VERSION.SDK_INT >= 33) {
                PermissionHelper.requestPermission(this, "android.permission.POST_NOTIFICATIONS", new PermissionsCallback(this, 3), new PermissionsCallback(this, 4));
            } else {
                int i = MessageDialogFragment.DEFAULT_VALUE;
                String string = getString(StringIds.io_n2go_app_permissions_enableNotificationsContent);
                SwitchAction.createDialog(
                        string,
                        true,
                        new PermissionsCallback(this, 5),
                        LazyConfigProvider.Companion.getPROVIDER_4(),
                        true
                ).show(getSupportFragmentManager(), "CustomAlertDialogTag");
            }
        } else if (za.b_2.f(view, getBinding().btnSkip)) {
            // Skip on the microphone stage moves to the notification stage; on the notification
            // stage it leaves the screen.
            if (za.b_2.f(getBinding().txtTitle.getText(), getString(StringIds.io_n2go_app_permissions_microphoneTitle))) {
                showNotificationPermission();
            } else {
                navigateAfterPermissions();
            }
        }
    }

    @Override
    public final void initViews() {
        getBinding().btnAllow.setOnClickListener(this);
        getBinding().btnSkip.setOnClickListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The status bar colour is reapplied on every resume.
        AppUtilsKt.setStatusBarColor(this, ColorRes.color_E3ECF2);
    }

    public final void showNotificationPermission() {
        // With notifications already on, the notification stage is skipped entirely.
        if (PermissionHelper.areNotificationsEnabled(this)) {
            navigateAfterPermissions();
        } else {
            ActivityPermissionsBinding binding = getBinding();
            binding.imgIcon.setImageResource(DrawableRes.ic_permission_notification);
            binding.txtTitle.setText(getString(StringIds.io_n2go_app_notifications));
            binding.txtContent.setText(getString(StringIds.io_n2go_app_permissions_notificationsContent));
        }
    }

    public final void navigateAfterPermissions() {
        // The stored user decides the destination: none goes to sign-in, otherwise home.
        if (getSharedPreferences().getUser() == null) {
            getAppRouter().goToActivity(SignInActivity.class, true);
        } else {
            getAppRouter().goToActivity(HomeActivity.class, true);
        }
    }
}
