/*
 * Kotlin Function0 that runs one of three no-argument actions chosen by a kind code, and always
 * returns Unit. Kind 0 shows the welcome screen's offline progress bar and starts the welcome
 * flow. Kind 1 shows a new barcode dialog on the welcome activity. Any other kind calls the CMS
 * adapter's load-more callback if one is set. The CmsPageAdapter constructor always uses kind 2,
 * so the WelcomePageActivity constructor must be given 0 or 1; any other value would cast that
 * activity to CmsPageAdapter and throw ClassCastException.
 */
package app.resources8;

import android.view.View;

import com.torlanix.WelcomePageActivity;

import app.cms.page.CmsPageAdapter;
import kotlin.Unit;
import app.favorite2.ScrollLoadMoreListener;
import kotlin.jvm.functions.Function0;
import app.brivanor.BarCodeDialog;

public final class WelcomeAction implements Function0 {

                        public final int kind;

                        /**
                         * Stored as Object because it holds either target type; invoke casts it
                         * back according to kind.
                         */
                        public final Object target;

                        public WelcomeAction(WelcomePageActivity target, int kind) {
                            this.kind = kind;
                            this.target = target;
                        }

                        public WelcomeAction(CmsPageAdapter target) {
                            this.kind = 2;
                            this.target = target;
                        }

                        @Override
                        public final Object invoke() {

                            switch (kind) {
                                case 0:
                                    WelcomePageActivity target = (WelcomePageActivity) this.target;
                                    // offlineView must be non-null here; the bar is made visible
                                    // before the flow starts.
                                    target.offlineView.progressBar.setVisibility(View.VISIBLE);
                                    target.startWelcomeFlow();
                                    break;
                                case 1:
                                    WelcomePageActivity target0 = (WelcomePageActivity) this.target;
                                    // A new dialog is created on each invocation.
                                    BarCodeDialog barCode = new BarCodeDialog();
                                    barCode.showDialog(target0);
                                    break;
                                default: {
                                    CmsPageAdapter target2 = (CmsPageAdapter) this.target;
                                    ScrollLoadMoreListener.LoadMoreCallback callback = target2.callback;
                                    // With no callback set, this branch does nothing except return
                                    // Unit.
                                    if (callback != null) {
                                        callback.onLoadMore();
                                    }
                                    break;
                                }
                            }
                            // Unit.INSTANCE is the Kotlin no-value result that Function0 callers
                            // expect.
                            return Unit.INSTANCE;

                        }
                    }
