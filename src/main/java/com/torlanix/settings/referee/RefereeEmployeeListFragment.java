/*
 * Lists the employees of one location and lets the user bind one of them as referee. onCreate
 * reads the location id from the arguments, and onCreateView inflates the layout and creates the
 * referee store. Each onResume fetches the location's employees and fills the list. A row tap
 * opens a confirmation dialog whose OK posts the binding; a successful binding saves the returned
 * location and name, then finishes this activity and opens the main screen. Both subscriptions are
 * registered with the base class's disposables.
 */
package com.torlanix.settings.referee;

import com.torlanix.R;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import app.api.url.ApiErrorCode;
import app.resources8.MemberPrefs;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import app.config2.AppConfig;
import app.cache.gh.NavigationHelper;
import app.util2.ToastUtils;
import app.resources8.FlowableUtils;
import app.errorhandling.ErrorHandlingSubscriber;
import app.resource.ContextResourceProvider;
import app.notify.settings.NotifySettingsStore;

import com.torlanix.base.views.appcompat.RetrofitActionBarListFragment;
import com.torlanix.data.model.referee.RefereeEmployeeList;
import com.torlanix.data.model.referee.RefereeEmployeeListInfo;
import com.torlanix.data.model.referee.RefereeInsert;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import text.TextSource;
import text.TextSpanBuilder;

import employee.BindingFailedOkListener;
import employee.EmployeeListErrorOkListener;
import employee.ErrorOkListener;
import employee.RefereeEmployeeAdapter;

public class RefereeEmployeeListFragment extends RetrofitActionBarListFragment implements
		AdapterView.OnItemClickListener {

	/**
	 * Made visible at the start of each list fetch and hidden when a list response arrives.
	 */
	public ProgressBar progressBar;
	/**
	 * Rebuilt on each non-empty successful fetch and when the confirmation dialog is dismissed
	 * with its negative button.
	 */
	public RefereeEmployeeAdapter adapter;
	/**
	 * Last binding response; it is read only inside the same onNext that sets it.
	 */
	public RefereeInsert insertResult;
	/**
	 * Holds the new-referee flag sent with the binding request, and stores the location and
	 * referee name after a successful binding.
	 */
	public NotifySettingsStore refereeStorage;
	/**
	 * Used both for the employee list request and for the binding request.
	 */
	public int locationId;
	
	/**
	 * Starts empty and is replaced only by a non-empty server list, so the negative dialog button
	 * can rebuild the adapter from the last good data.
	 */
	public ArrayList<RefereeEmployeeListInfo> employeeList = 
						new ArrayList<RefereeEmployeeListInfo>();
	

	@Nullable
	@Override
	public View onCreateView(
			LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.referee_specify, container, false);
		refereeStorage = new NotifySettingsStore(getContext());
		progressBar = view.findViewById(ViewIds.progressbar);
		setActionBarTitle(StringResourceIds.actionbar_title_specify_referee);

		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getListView().setOnItemClickListener(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Bundle.getInt returns 0 when the key is absent.
		locationId = getArguments().getInt("com.torlanix.location.id");
		getArguments().getString("com.torlanix.location.name");
		
	}

	@Override
	public void onResume() {
		super.onResume();

		// The fetch runs on every resume, so returning to this screen reloads the list.
		progressBar.setVisibility(View.VISIBLE);
		Disposable disposable =
				FlowableUtils.<RefereeEmployeeList>applySchedulers(TorlaNixApiClient.instance.webApiService.getLocationEmployeeList(
						AppConfig.instance.getMaxRetryCount(),
						locationId)).subscribeWith(new ErrorHandlingSubscriber<RefereeEmployeeList>() {

							@Override
							public void onNext(RefereeEmployeeList refereeEmployeeList) {
								progressBar.setVisibility(View.GONE);
								// Only a return code equal to API0001 fills the list; any other
								// code shows the server's message instead.
								if (ApiErrorCode.API0001.toString().equals(refereeEmployeeList.getReturnCode())) {
									// An empty list leaves any earlier adapter in place.
									if (refereeEmployeeList.getDatum().EmployeeList.size() > 0) {
										employeeList = refereeEmployeeList.getDatum().EmployeeList;
										adapter = new RefereeEmployeeAdapter(
												getActivity(),
												employeeList);
										setListAdapter(adapter);
									}
								} else {
									AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
									adb.setMessage(refereeEmployeeList.getMessage());
									adb.setPositiveButton(StringResourceIds.ok,
											new EmployeeListErrorOkListener(RefereeEmployeeListFragment.this));
									// Not cancelable, so the dialog can only be left through
									// EmployeeListErrorOkListener.
									adb.setCancelable(false);
									adb.show();
								}
							}

						});
		addDisposable(disposable);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Reads from the adapter's items at the clicked position, so the adapter must be the one
		// backing the list view.
		final int employeeId =
				(int) adapter.items.get(position).Id;
		final String employeeFullname =
				adapter.items.get(position).FullName;
		AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
		adb.setTitle(getString(StringResourceIds.referee_notice_dialog_title));
		String nextLine = getString(StringResourceIds.nextline);
		// The name is followed by two line-break strings so the notice text starts below it.
		String message =
				employeeFullname + nextLine + getString(StringResourceIds.nextline);
		String alertString =
				getString(StringResourceIds.referee_notice_dialog_content_test);

		CharSequence fullname = new TextSpanBuilder(new TextSource(message),20,1).build();
		CharSequence content = new SpannableString(alertString);
		// concat keeps the spans built for the name part.
		adb.setMessage(TextUtils.concat(fullname, content));

		adb.setPositiveButton(StringResourceIds.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The member code, retry count, location id, employee id and new-referee flag are
				// all read when OK is pressed, not when the dialog opens.
				String memberCode =
						new MemberPrefs().getMemberCode();
				int maxRetryCount =
						AppConfig.instance.getMaxRetryCount();
				Disposable disposable =
						TorlaNixApiClient.insertReferee(memberCode, maxRetryCount, locationId, employeeId, refereeStorage.isNewRefereeLogin())
								.subscribeWith(new ErrorHandlingSubscriber<RefereeInsert>() {
									@Override
									public void onError(Throwable e) {
										// A failed request shows the binding-failed dialog with a
										// busy message instead of a server message.
										showBindingFailedDialog(RefereeEmployeeListFragment.this,
												getString(StringResourceIds.alert_system_busy));
									}

									@Override
									public void onNext(RefereeInsert refereeInsert) {
										progressBar.setVisibility(View.GONE);
										insertResult = refereeInsert;

										if (insertResult != null) {
											// Success stores the location name always, but the
											// referee name only when non-null, so a previously
											// saved name is kept otherwise.
											if (ApiErrorCode.API0001.toString().equals(
													insertResult
															.getReturnCode())) {
												ToastUtils.showToast(
														ContextResourceProvider
																.getInstance()
																.getContext(),
														getString(StringResourceIds.referee_binding_succeed_title));
												refereeStorage
														.setNewRefereeStore(insertResult
																.getDatum().LocationName);
												if (null != insertResult.getDatum().Name) {
													refereeStorage.setNewRefereeName(insertResult
															.getDatum().Name);
												}
												getActivity().finish();
												NavigationHelper.openMainActivityClearTop(getActivity());

											} else if (ApiErrorCode.API0002.toString().equals(
													insertResult
															.getReturnCode())) {
												// API0002 is treated as a binding failure and shows
												// the server's message.
												showBindingFailedDialog(RefereeEmployeeListFragment.this,
														insertResult.getMessage());
											} else if (ApiErrorCode.API2001.toString().equals(
													insertResult
															.getReturnCode())) {
												// API2001 and any unrecognised code show the general
												// error dialog.
												showErrorDialog(RefereeEmployeeListFragment.this,
														insertResult.getMessage());
											} else if (ApiErrorCode.API2002.toString().equals(
													insertResult
															.getReturnCode())) {
												// API2002 leaves without storing anything or showing
												// a message.
												getActivity().finish();
												NavigationHelper.openMainActivityClearTop(getActivity());
											} else {
												showErrorDialog(RefereeEmployeeListFragment.this,
														insertResult.getMessage());
											}
										}

									}
								});

				disposableManager.disposables.add(disposable);
			}
		});
		adb.setNegativeButton(StringResourceIds.referee_notice_dialog_reduce,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Resets the list view to a fresh adapter over the last fetched employees.
						adapter = new RefereeEmployeeAdapter(getActivity(), employeeList);
						setListAdapter(adapter);
					}
				});
		// Not cancelable, so the user must pick one of the two buttons.
		adb.setCancelable(false);
		adb.show();

	}

	/**
	 * Static, taking the fragment explicitly, so the inner subscribers can call it; OK goes to
	 * BindingFailedOkListener and back is disabled.
	 */
	public static void showBindingFailedDialog(RefereeEmployeeListFragment fragment, String message) {

		AlertDialog.Builder adb = new AlertDialog.Builder(fragment.getActivity());
		adb.setTitle(StringResourceIds.referee_binding_failed_title);
		adb.setMessage(message);
		adb.setPositiveButton(StringResourceIds.ok, new BindingFailedOkListener(fragment));
		adb.setCancelable(false);
		adb.show();
	}

	/**
	 * Same shape as the binding-failed dialog, but with the general referee title and
	 * ErrorOkListener.
	 */
	public static void showErrorDialog(RefereeEmployeeListFragment fragment, String message) {

		AlertDialog.Builder adb = new AlertDialog.Builder(fragment.getActivity());
		adb.setTitle(StringResourceIds.referee_dialog_title);
		adb.setMessage(message);
		adb.setPositiveButton(StringResourceIds.ok, new ErrorOkListener(fragment));
		adb.setCancelable(false);
		adb.show();
	}

}
