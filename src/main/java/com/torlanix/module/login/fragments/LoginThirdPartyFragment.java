/*
 * Shows the third-party login form; the login button sends the typed account and password, with a
 * source type taken from the login component, to ask for the member's register status. The
 * returned code picks the next step: finish the login, go to phone verification with a token, or
 * show a dialog. A progress indicator covers the request, and the subscription is kept in the
 * fragment's disposable manager.
 */
package com.torlanix.module.login.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.login2.AfterLoginHelper;
import app.resources8.StringResourceIds;
import app.dialogutil.DialogUtils;
import app.errorhandling.ErrorHandlingSubscriber;
import app.util2.KeyboardUtils;
import app.config.LoginComponentHolder;
import app.config.ProviderConfig;
import com.torlanix.R;
import app.res.LoginViewModel;
import app.config2.LoginType;
import app.config3.RefereePreferences;
import app.route.args.TokenInfo;
import app.resources5.NyRouter;
import app.resources5.StringIds;

import com.torlanix.base.views.custom.CustomInputTextLayout;
import com.torlanix.data.model.login.LoginThirdPartyReturnCode;
import com.torlanix.module.login.ui.LoginScrollView;
import com.torlanix.nineyirouter.RouteMeta;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.disposables.Disposable;

/**
 * 第三方登入帳號密碼輸入畫面
 */

public class LoginThirdPartyFragment extends AbstractLoginFragment {

    public CustomInputTextLayout accountInput;
    public CustomInputTextLayout passwordInput;
    public Button loginButton;

    public int sourceType;

    @Override
    public void onAttach(Context context) {
        // The login component must be a ProviderConfig or this cast throws; its cartId is sent as
        // the source type with every login request.
        sourceType = ((ProviderConfig) LoginComponentHolder.loginComponent).cartId;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_shopown_fragment, container, false);

        accountInput = view.findViewById(R.id.login_ownshop_account);
        passwordInput = view.findViewById(R.id.login_ownshop_password);
        passwordInput.setPasswordInput();
        passwordInput.maskPassword();

        loginButton = view.findViewById(R.id.login_ownshop_loginbtn);

        LoginScrollView scrollView = view.findViewById(R.id.login_ownshop_scrollview);
        // Any scroll of the form hides the keyboard for both input fields.
        scrollView.setOnScrollListener(new LoginScrollView.OnScrollListener() {
            @Override
            public void onScrolled(int x, int y, int oldx, int oldy) {
                KeyboardUtils.hideKeyboard(mActivity, accountInput);
                KeyboardUtils.hideKeyboard(mActivity, passwordInput);
            }
        });

        // Scoped to the activity, so this LoginViewModel is shared with anything else on the same
        // activity that requests it; the click below records a third-party login in it.
        final LoginViewModel viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The progress indicator shown here is hidden in onNext, whatever code comes back.
                getAppContextHolder().showProgress();
                viewModel.setLoginType(LoginType.ThirdParty);
                Disposable disposable = TorlaNixApiClient.getThirdpartyMemberRegisterStatus(accountInput.getText(),
                        passwordInput.getText(),
                        sourceType)
                        .subscribeWith(new ErrorHandlingSubscriber<LoginThirdPartyReturnCode>() {
                            @Override
                            public void onNext(LoginThirdPartyReturnCode o) {
                                getAppContextHolder().hide();
                                // API3201 finishes the login through AfterLoginHelper with the
                                // RefereePreferences built here. API3202 routes to phone
                                // verification and API3203 shows an OK/Cancel dialog. API3209
                                // shows the server's message, and any other code only hides
                                // progress.
                                if ("API3201".equals(o.getReturnCode())) {
                                    RefereePreferences refereePreferences =
                                            new RefereePreferences(requireContext()).ifHasInfo();
                                    AfterLoginHelper afterLoginHelper = new AfterLoginHelper(getActivity(),
                                            sourceType,
                                            disposableManager);

                                    afterLoginHelper.handleLoginStatus(app.login.LoginType.ThirdParty, refereePreferences);
                                } else if ("API3202".equals(o.getReturnCode())) {
                                    String token = o.getData().getToken();
                                    // The route is resolved from a string id, given the token as a
                                    // TokenInfo extra, passed through withInfoRoute, then
                                    // navigated from this activity.
                                    RouteMeta meta = NyRouter.Companion.resolveRes(StringIds.routingLoginThirdPartyPhoneVerifyFragment);
                                    meta.withExtras(new TokenInfo(token));
                                    withInfoRoute(meta);
                                    meta.navigate(requireActivity(), null);
                                } else if ("API3203".equals(o.getReturnCode())) {

                                    Context dialogContext = getActivity();
                                    String message = getString(R.string.login_thirdparty_account_password_err);
                                    // Here this is the subscriber itself, handed to the dialog
                                    // listener.
                                    DialogInterface.OnClickListener onClickListener = new AccountPasswordErrorListener(this);

                                    DialogUtils.showDialog(
                                            dialogContext,
                                            "",
                                            message,
                                            dialogContext.getString(StringResourceIds.ok),
                                            onClickListener,
                                            dialogContext.getString(StringResourceIds.cancel),
                                            null,
                                            null);

                                } else if ("API3209".equals(o.getReturnCode())) {
                                    DialogInterface.OnClickListener onClickListener = new MessageDialogClickListener(this);
                                    DialogUtils.showSimpleDialog(
                                            getActivity(),
                                            o.getMessage(),
                                            onClickListener);
                                }
                            }
                        });

                // Adds the subscription to the fragment's disposable manager so it is disposed
                // with the others it holds.
                disposableManager.disposables.add(disposable);
            }
        });

        // Forget password only shows a dialog with the forget-password text and an OK button.
        view.findViewById(R.id.id_login_ownshop_forgetpassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showDialog(
                        getActivity(),
                        "",
                        getString(R.string.login_thirdparty_forget_password),
                        getString(StringResourceIds.ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        },
                        "",
                        null,
                        null);
            }
        });

        return view;
    }
}
