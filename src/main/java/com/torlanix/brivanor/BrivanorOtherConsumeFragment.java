/*
 * Shows a titled list of consumption items in a RecyclerView. onCreate reads the item list from
 * the arguments. onCreateView inflates the same record layout used by
 * BrivanorConsumeRecordFragment and gives the list a LinearLayoutManager. onActivityCreated then
 * builds an OtherConsumeAdapter from the stored items and attaches it.
 */
package com.torlanix.brivanor;

import com.torlanix.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.base.views.appcompat.ActionBarFragment;
import com.torlanix.brivanor.models.MemberConsumeInfo;

import java.util.List;

import app.brivanor.OtherConsumeAdapter;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;

public class BrivanorOtherConsumeFragment extends ActionBarFragment {

    public RecyclerView consumeRecycler;
    public List<MemberConsumeInfo> consumeItems;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setActionBarTitle(StringResourceIds.brivanor_consume_point_pagetitle);
        // consumeRecycler was assigned in onCreateView, which runs before this callback.
        OtherConsumeAdapter adapter = new OtherConsumeAdapter(consumeItems);
        consumeRecycler.setAdapter(adapter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read as Serializable, so the caller must store a List under this key. Any other stored
        // type throws ClassCastException, and a missing key gives null.
        consumeItems = (List<MemberConsumeInfo>) getArguments().getSerializable("brivanor.other.comsume.data");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.brivanor_cosume_record_layout, container, false);
        consumeRecycler = view.findViewById(ViewIds.member_custom_recyclerview);
        consumeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        return view;
    }
}
