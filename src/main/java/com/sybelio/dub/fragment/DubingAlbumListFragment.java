/*
 * Shows a grid of albums for one category and level, with a DubingErrorInfoView covering the
 * loading, failure and empty states. onCreate reads the level, category id and category name from
 * the arguments and captures the current sid. onViewCreated builds the adapter, creates
 * DubingAlbumListRequestManager with this fragment as its callback, and fires the first request.
 * requestSuccess and requestError then fill the grid or the error view. A refresh event,
 * registered in onActivityCreated and removed in onDestroy, triggers another request, and tapping
 * the error view retries.
 */
package com.sybelio.dub.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.sybelio.dub.DubBindViewBaseFragment;
import com.fenvetia.bedrock.R;
import com.sybelio.dub.adapter.DubingAlbumListAdapter;
import com.sybelio.dub.bean.DubAlbumInfo;
import com.sybelio.dub.bean.DubAlbumListData;
import com.sybelio.dub.bean.DubLevelInfo;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubEventMessageData;
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.dub.manager.DubingAlbumListRequestManager;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.dub.manager.DubingOpenActivityManager;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.dub.util.CommonRequestErrorUtil;
import com.sybelio.dub.view.DubingErrorInfoView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.utils.SharedPreferencesManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the request manager's callback and an event-center listener, so responses and
 * refresh events both land here and share mAlbumInfos and the error view.
 */
public class DubingAlbumListFragment extends DubBindViewBaseFragment implements DubingAlbumListRequestManager.GetAlbumListCallbackListener, EventCenterManager.OnHandleEventListener {
    @BindView(R.id.dubing_album_list_view)
    public GridView mGridView;
    @BindView(R.id.error_view)
    public DubingErrorInfoView mErrorInfoView;

    private DubingAlbumListRequestManager mRequestManager;
    private DubingAlbumListAdapter mAdapter;
    private String mCategoryId;
    private String mCategoryName;
    private DubLevelInfo mLevelInfo;
    private String mSid;

    /**
     * Grid positions index straight into this list, so it must hold exactly what the adapter was
     * last given.
     */
    private List<DubAlbumInfo> mAlbumInfos = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.dubing_fragment_album_list_layout;
    }

    private void initView(View view) {
        mAdapter = new DubingAlbumListAdapter(getActivity());
        mGridView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The listener stays registered until onDestroy, beyond the view's lifetime, which is why
        // onHandleEvent checks isAdded first.
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_ALBUM_DETAIL_REFRESH, this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The arguments must carry KEY_LEVEL_DATA, because every request reads
            // mLevelInfo.getLevel().
            mLevelInfo = (DubLevelInfo) getArguments().getSerializable(DubingConstants.KEY_LEVEL_DATA);
            mCategoryId = getArguments().getString(DubingConstants.KEY_CATEGORY_ID);
            mCategoryName = getArguments().getString(DubingConstants.KEY_CATEGORY_NAME);
            // The sid is captured once here and reused by every later request from this fragment.
            mSid = DubingInfoManager.getInstance().getCurrentSid();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_ALBUM_DETAIL_REFRESH, this);
        super.onDestroy();
    }

    @OnClick(R.id.error_view)
    public void onErrorViewClick(View view) {
        mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.LOADING);
        mRequestManager.requestAlbumListData(mCategoryId, mLevelInfo.getLevel(), mSid);
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        // Events can arrive after the fragment is detached; skipping them avoids touching views
        // and resources that are gone.
        if (!isAdded()) {
            return;
        }
        if (message != null) {
            switch (message.mEvent) {
                case DubEventMessageData.EVENT_MESSAGE_DUB_ALBUM_DETAIL_REFRESH:
                    mRequestManager.requestAlbumListData(mCategoryId, mLevelInfo.getLevel(), mSid);
                    break;
            }
        }
    }

    @OnItemClick(R.id.dubing_album_list_view)
    public void onItemClick(int position) {
        // Positions at or past the list size are ignored rather than read out of bounds.
        if (position < mAlbumInfos.size()) {
            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING,
                    DubDataLogConstants.OPERATION_DUBING_ALBUM_LIST_ITEM_CLICK);
            DubingOpenActivityManager.openDubingAlbumActivity(getActivity(), mAlbumInfos.get(position).getCategory_id(), mAlbumInfos.get(position).getCategory_name(), mCategoryId, mCategoryName, "自己");
            // The key joins the constant, the current sid, "_" and the album's category id (sid
            // "s1" and album "42" give constant + "s1_42"), and stores that album's current
            // dubbing count; notifyDataSetChanged then redraws the rows.
            SharedPreferencesManager.putInt("shared_preferences_set", DubingConstants.SHARED_PREFERENCES_ALBUM_NEW_COUNT + DubingInfoManager.getInstance().getCurrentSid() + "_" + mAlbumInfos.get(position).getCategory_id(), mAlbumInfos.get(position).getCategory_dubbing_count());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Created after initView so the adapter already exists when the first callback arrives.
        mRequestManager = new DubingAlbumListRequestManager();
        mRequestManager.setGetAlbumListCallbackListener(this);
        mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.LOADING);
        mRequestManager.requestAlbumListData(mCategoryId, mLevelInfo.getLevel(), mSid);
    }


    @Override
    public void requestError(int errorCode, String errorMsg) {
        if (!isAdded()) {
            return;
        }
        String error = CommonRequestErrorUtil.getApiError(getActivity(), errorCode, errorMsg);
        mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.ERROR, error);
        // On failure the error view gets a listener that routes taps to onErrorViewClick, so a tap
        // shows the loading state and repeats the same request.
        mErrorInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onErrorViewClick(v);
            }
        });
    }

    @Override
    public void requestSuccess(DubAlbumListData responseData) {
        if (!isAdded()) {
            return;
        }
        // Cleared first so the list reflects only this response.
        mAlbumInfos.clear();
        mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.SUCCESS);
        // A null or empty category list leads to the no-data state, with its message and icon,
        // instead of the grid.
        if (responseData.getCategory_list() != null && responseData.getCategory_list().size() > 0) {
            mAlbumInfos.addAll(responseData.getCategory_list());
            mAdapter.refreshDubingAlbumListData(mAlbumInfos);
        } else {
            setStateNullData(DubingErrorInfoView.ErrorViewState.ERROR, getString(R.string.dubing_error_no_data), R.drawable.dubing_custom_error_system_data_empty);
        }
    }

    public void setStateNullData(DubingErrorInfoView.ErrorViewState state, String errorInfo, int errorPic) {
        mErrorInfoView.setState(state, errorInfo);
        mErrorInfoView.setShowErrorNullIcon(errorPic);
        // The click listener is cleared so the empty state does not trigger a retry on tap.
        mErrorInfoView.setOnClickListener(null);
    }
}
