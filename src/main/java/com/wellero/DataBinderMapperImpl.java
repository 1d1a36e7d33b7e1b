/*
 * Resolves a layout resource id to the data binding class for that layout in this app.
 * getDataBinder tests the id against twenty-one activity layouts in a fixed chain of comparisons.
 * On the first match, it constructs that layout's binding over the root view it was given and
 * passes the binding component through unchanged. The androidx-level DataBinderMapperImpl adds an
 * instance of this class to its merged mapper, which is how lookups made through DataBindingUtil
 * reach it. Nothing is cached, so every call returns a new binding object.
 */
package com.wellero;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellero.databinding.ActivityAddFundBindingImpl;
import com.wellero.databinding.ActivityBidHistoryBindingImpl;
import com.wellero.databinding.ActivityContactUsBindingImpl;
import com.wellero.databinding.ActivityDashboardBindingImpl;
import com.wellero.databinding.ActivityDesawarBidHistoryBindingImpl;
import com.wellero.databinding.ActivityDesawarDashBindingImpl;
import com.wellero.databinding.ActivityDesawarGameItemBindingImpl;
import com.wellero.databinding.ActivityDesawarWinningHistoryBindingImpl;
import com.wellero.databinding.ActivityForgotPasswordBindingImpl;
import com.wellero.databinding.ActivityGameResultViewBindingImpl;
import com.wellero.databinding.ActivityHowToPlayBindingImpl;
import com.wellero.databinding.ActivityLoginBindingImpl;
import com.wellero.databinding.ActivityManageBankDetailsBindingImpl;
import com.wellero.databinding.ActivityPinVerificationBindingImpl;
import com.wellero.databinding.ActivityPlaceBidBindingImpl;
import com.wellero.databinding.ActivitySignUpBindingImpl;
import com.wellero.databinding.ActivitySingleInputBindingImpl;
import com.wellero.databinding.ActivityStarGameItemBindingImpl;
import com.wellero.databinding.ActivityStarWinningHistoryBindingImpl;
import com.wellero.databinding.ActivityTransferPointBindingImpl;
import com.wellero.databinding.ActivityWithdrawFundBindingImpl;

/**
 * Maps each layout id to the binding generated for it; other layouts have none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The view must be the root inflated from layoutId. Each binding constructor shown casts slot 0
   * to the layout's root type and the other slots to the declared view types, so a mismatched view
   * and id fail with a ClassCastException inside that constructor rather than here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids are compared in turn and the first equal one returns, so the order of these lines has no
    // effect while resource ids stay distinct. For example, a view inflated from activity_add_fund
    // yields an ActivityAddFundBindingImpl whose eight view fields are found under that view.
    if (layoutId == R.layout.activity_add_fund) return new ActivityAddFundBindingImpl(component, view);
    if (layoutId == R.layout.activity_bid_history) return new ActivityBidHistoryBindingImpl(component, view);
    if (layoutId == R.layout.activity_contact_us) return new ActivityContactUsBindingImpl(component, view);
    if (layoutId == R.layout.activity_dashboard) return new ActivityDashboardBindingImpl(component, view);
    if (layoutId == R.layout.activity_desawar_bid_history) return new ActivityDesawarBidHistoryBindingImpl(component, view);
    if (layoutId == R.layout.activity_desawar_dash) return new ActivityDesawarDashBindingImpl(component, view);
    if (layoutId == R.layout.activity_desawar_game_item) return new ActivityDesawarGameItemBindingImpl(component, view);
    if (layoutId == R.layout.activity_desawar_winning_history) return new ActivityDesawarWinningHistoryBindingImpl(component, view);
    if (layoutId == R.layout.activity_forgot_password) return new ActivityForgotPasswordBindingImpl(component, view);
    if (layoutId == R.layout.activity_game_result_view) return new ActivityGameResultViewBindingImpl(component, view);
    if (layoutId == R.layout.activity_how_to_play) return new ActivityHowToPlayBindingImpl(component, view);
    if (layoutId == R.layout.activity_login) return new ActivityLoginBindingImpl(component, view);
    if (layoutId == R.layout.activity_manage_bank_details) return new ActivityManageBankDetailsBindingImpl(component, view);
    if (layoutId == R.layout.activity_pin_verification) return new ActivityPinVerificationBindingImpl(component, view);
    if (layoutId == R.layout.activity_place_bid) return new ActivityPlaceBidBindingImpl(component, view);
    if (layoutId == R.layout.activity_sign_up) return new ActivitySignUpBindingImpl(component, view);
    if (layoutId == R.layout.activity_single_input) return new ActivitySingleInputBindingImpl(component, view);
    if (layoutId == R.layout.activity_star_game_item) return new ActivityStarGameItemBindingImpl(component, view);
    if (layoutId == R.layout.activity_star_winning_history) return new ActivityStarWinningHistoryBindingImpl(component, view);
    if (layoutId == R.layout.activity_transfer_point) return new ActivityTransferPointBindingImpl(component, view);
    if (layoutId == R.layout.activity_withdraw_fund) return new ActivityWithdrawFundBindingImpl(component, view);
    // Reached for any layout not listed above, including layouts without data binding. The caller
    // gets null, so a new binding layout needs its own check added to this chain.
    return null;
  }
}
