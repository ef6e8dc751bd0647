/*
 * Base for screens bound with ViewBinding. onCreate inflates the binding, sets it as content, fits
 * it below the status bar, colours and styles the status bar, routes Back to handleBack and only
 * then calls initViews. The binding and status bar are therefore ready when subclasses set up
 * views. Fragment screens call loadRootFragment once; later startFragment calls replace the top
 * fragment in that container and push onto the back stack.
 */
package com.caltenex.band.my.view.activity.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import statusbar.StatusBarHelper;

/**
 * Base of the view-bound screens: inflates the binding, sets it as content, colours the status
 * bar, applies its text style, then lets the screen set up its views. Fragment screens keep their
 * fragments on a back stack in one container.
 */
public abstract class BaseActivity2<B extends ViewBinding> extends AppCompatActivity {
    /**
     * Set in onCreate before initViews runs and unset before that.
     */
    protected B binding;
    /**
     * 0 until loadRootFragment sets it, so startFragment and getTopFragment rely on a prior
     * loadRootFragment call.
     */
    private int fragmentContainerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView, which shows its root.
        binding = createViewBinding();
        setContentView(binding.getRoot());
        // Keeps the content below the status bar.
        getContentRootView().setFitsSystemWindows(true);
        StatusBarHelper.setColor(this, getStatusBarColor());
        applyStatusBarStyle();
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        });
        // Called last, so overrides can use the binding and the status bar settings.
        initViews();
    }

    protected abstract B createViewBinding();

    protected abstract void initViews();

    protected View getContentRootView() {
        return binding.getRoot();
    }

    protected int getStatusBarColor() {
        return Color.WHITE;
    }

    protected void applyStatusBarStyle() {
        StatusBarHelper.applyStyle(this);
    }

    /**
     * Shows the first fragment of the screen in the given container.
     */
    protected void loadRootFragment(int containerId, Fragment fragment) {
        fragmentContainerId = containerId;
        // The root also goes on the back stack, which is why handleBack compares the count with 1.
        startFragment(fragment);
    }

    /**
     * Shows a fragment over the current one, in the container of the root fragment.
     */
    public void startFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(fragmentContainerId, fragment)
                .addToBackStack(null)
                .commit();
        // Runs the commit at once, so getTopFragment returns the new fragment straight after this
        // call.
        getSupportFragmentManager().executePendingTransactions();
    }

    public Fragment getTopFragment() {
        return getSupportFragmentManager().findFragmentById(fragmentContainerId);
    }

    /**
     * Back pops the fragment on top, or closes the screen at its root.
     */
    public void handleBack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With the root as the only entry, popping would leave the container empty, so the screen
        // finishes instead.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStackImmediate();
        } else {
            finish();
        }
    }
}
