/*
 * Shows member consumption records in a RecyclerView under a title, using two member lists and a
 * title read from the fragment arguments. onCreate reads the lists and the title. onCreateView
 * inflates the layout and gives the list a LinearLayoutManager. onActivityCreated runs after both,
 * so it can build the adapter from the stored lists and attach it to the view created earlier.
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

import java.util.ArrayList;

import app.brivanor.MemberConsumeAdapter;
import app.resources8.ViewIds;

public class BrivanorConsumeRecordFragment extends ActionBarFragment {

    public RecyclerView recordRecycler;
    /**
     * Filled in onCreate and given to the adapter as its first list.
     */
    public ArrayList<MemberConsumeInfo> customMembers;
    public ArrayList<MemberConsumeInfo> otherMembers;
    public String title;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setActionBarTitle(title);
        // recordRecycler was set in onCreateView, which runs before this callback.
        MemberConsumeAdapter adapter = new MemberConsumeAdapter(customMembers, getActivity(), otherMembers);
        recordRecycler.setAdapter(adapter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle  = getArguments();
        // Arguments must be set before onCreate, and these keys must match the ones the caller put
        // in the bundle exactly; a missing key yields null.
        customMembers = bundle.getParcelableArrayList("brivanor.cosumerecord.custommember.data");
        otherMembers = bundle.getParcelableArrayList("brivanor.cosumerecord.othermember.data");
        title = bundle.getString("brivanor.cosumerecord.title");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.brivanor_cosume_record_layout, container, false);
        recordRecycler = view.findViewById(ViewIds.member_custom_recyclerview);
        recordRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }
}
