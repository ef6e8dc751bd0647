/*
 * Lists stored pill reminders, lets the user add one up to the band's limit, and opens any listed
 * reminder for editing. The presenter loads the reminders and answers with showPillReminders or
 * showEmptyView, which switch between the list and an empty panel. Adding and editing both open
 * AddNewPillActivity with the same request code, and a RESULT_OK return reloads the list. The
 * presenter's pause, resume and destroy follow the activity's lifecycle.
 */
package com.caltenex.band.my.view.activity;

import toast.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import mvpview.PillReminderView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.caltenex.band.devia.R;
import com.caltenex.band.my.databinding.ActivityPillReminderBinding;
import com.caltenex.band.my.model.band.provider.BandPillReminderProvider;
import com.caltenex.band.my.model.db.PillReminder;
import com.caltenex.band.my.view.activity.base.BaseActivity2;
import com.caltenex.band.my.view.adapter.PillReminderAdapter;

import java.util.List;

import appbar.CollapsingToolbarHelper;

import presentation.PillReminderPresenter;

/**
 * 吃药提醒类
 */
public class PillReminderActivity extends BaseActivity2<ActivityPillReminderBinding>
        implements PillReminderView, View.OnClickListener {
    /**
     * Shared by the add and edit launches, so onActivityResult reloads the list after either one.
     */
    private static final int REQUEST_CODE_ADD_PILL = 16;

    private PillReminderPresenter presenter = new PillReminderPresenter();
    private PillReminderAdapter adapter = new PillReminderAdapter();

    public static Intent newIntent(Context context) {
        return new Intent(context, PillReminderActivity.class);
    }

    @Override
    protected void initViews() {
        presenter.setView(this);

        initToolbar();
        initAppbarTitles();
        initAdapter();
        bindClickListeners();

        // Runs last, after setView and after the adapter is attached, so the results land in ready
        // views.
        presenter.loadPillReminders();
    }

    /**
     * 初始化标题栏
     */
    private void initToolbar() {
        CollapsingToolbarHelper collapsingToolbarHelper =
                new CollapsingToolbarHelper(binding.bandDataAppbar.appbar);
        collapsingToolbarHelper.bindTitles(binding.bandDataAppbar.tvTitle,
                binding.bandDataAppbar.tvExpandedTitle);

        // The toolbar becomes the action bar after the helper has bound the collapsed and expanded
        // titles.
        setSupportActionBar(binding.bandDataAppbar.toolbar);
    }

    /**
     * 初始化标题栏的标题和显示
     */
    private void initAppbarTitles() {
        binding.bandDataAppbar.tvTitle.setText(R.string.pill_reminder_title);
        binding.bandDataAppbar.tvExpandedTitle.setText(R.string.pill_reminder_title);
        binding.bandDataAppbar.ivTitleBack.setImageResource(R.drawable.selector_title_back);
        // The title bar's edit text is turned into an add button; onClick treats it the same as
        // btnAddPills.
        binding.bandDataAppbar.tvEdit.setVisibility(View.VISIBLE);
        binding.bandDataAppbar.tvEdit.setText(R.string.page_add);
    }

    /**
     * 初始化RecyclerView
     */
    private void initAdapter() {
        binding.rcvPillsList.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvPillsList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's reminder is looked up by position and only its id is passed to the
                // edit screen.
                PillReminder pillReminder = (PillReminder) adapter.getData().get(position);
                // 修改吃药提醒
                startActivityForResult(AddNewPillActivity.newEditIntent(PillReminderActivity.this,
                        pillReminder.getId()), REQUEST_CODE_ADD_PILL);
            }
        });
    }

    /**
     * 绑定监听事件
     */
    private void bindClickListeners() {
        binding.bandDataAppbar.ivTitleBack.setOnClickListener(this);
        binding.bandDataAppbar.tvEdit.setOnClickListener(this);
        binding.btnAddPills.setOnClickListener(this);
    }

    @Override
    public void showPillReminders(List<PillReminder> pillReminders) {
        // Both visibility changes are needed because an earlier showEmptyView may have hidden the
        // list.
        binding.llEmptyPills.setVisibility(View.GONE);
        binding.rcvPillsList.setVisibility(View.VISIBLE);
        adapter.setNewInstance(pillReminders);
    }

    @Override
    public void showEmptyView() {
        // Only visibility changes; the adapter's contents are left as they were.
        binding.llEmptyPills.setVisibility(View.VISIBLE);
        binding.rcvPillsList.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_edit:
            case R.id.btn_add_pills:
                // Read again on each click rather than cached.
                int maxPillReminderCount = BandPillReminderProvider.getPillReminderCount();

                // When the list already holds the maximum or more, only the warning shows; for
                // example, with a maximum of 5 and 5 listed, the add screen stays closed.
                if (adapter.getData().size() >= maxPillReminderCount) {
                    ToastUtils.showWarning(this, getString(R.string.pill_reminder_max_pill_hint, maxPillReminderCount));
                } else {
                    startActivityForResult(AddNewPillActivity.newAddIntent(PillReminderActivity.this),
                            REQUEST_CODE_ADD_PILL);
                }
                break;
            case R.id.iv_title_back:
                handleBack();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从AddNewPillActivity回来
        if (requestCode == REQUEST_CODE_ADD_PILL && resultCode == RESULT_OK) {
            presenter.loadPillReminders();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    protected View getContentRootView() {
        return getWindow().getDecorView().getRootView();
    }

    @Override
    protected ActivityPillReminderBinding createViewBinding() {
        return ActivityPillReminderBinding.inflate(getLayoutInflater());
    }
}
