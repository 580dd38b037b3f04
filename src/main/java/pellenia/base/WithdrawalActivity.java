/*
 * Runs the withdrawal flow in one fragment container. onCreate shows the method list once,
 * change() swaps in each later screen with a named back-stack entry, and back, from the key or the
 * toolbar arrow, pops those entries before it closes the activity. It also serves the fragments'
 * callbacks for the toolbar title, subtitle and visibility, and for showing or closing the
 * keyboard through the base class.
 */
package pellenia.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.AndroidEntryPoint;

import pellenia.base.base.ui.FragmentChangeable;
import pellenia.base.fragments.payment.withdrawal.WithdrawalConfirmFragment;
import pellenia.base.fragments.payment.withdrawal.WithdrawalPaymentFragment;
import pellenia.base.history.fragments.OnFragmentInteractionListener;

import timber.log.Timber;

/**
 * Withdrawal on its own screen: the withdrawal methods, then the chosen method's amount and
 * confirmation, each pushed on the back stack.
 */
@AndroidEntryPoint
public class WithdrawalActivity extends Hilt_WithdrawalActivity implements FragmentChangeable,
        OnFragmentInteractionListener, WithdrawalConfirmFragment.OnFragmentInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.wallet_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.toolbar_back);
        }

        // Only on a fresh start, because after recreation the fragment manager restores the shown
        // screen and the back stack by itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.withdrawal_container, WithdrawalPaymentFragment.Companion.create())
                    .commit();
        }
    }

    @Override
    public void change(Fragment transferTo, Fragment transferFrom) {
        // The new fragment's class name serves as both the back-stack entry name and the fragment
        // tag, and transferFrom is not read.
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(transferTo.getClass().getName())
                .replace(R.id.withdrawal_container, transferTo, transferTo.getClass().getName())
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Timber.d("onOptionsItemSelected");
        // The toolbar arrow acts like the back key, so it also steps back through the flow before
        // finishing.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Methods, then amount, then confirm leaves two entries, so the first two presses pop back
        // to the method list and the third finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.finish();
        }
    }

    @Override
    public void setTitle(String title) {
        // toolbar is assigned in onCreate, so these null checks make calls made before then do
        // nothing.
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public void setSubtitle(String subtitle) {
        if (toolbar != null) {
            toolbar.setSubtitle(subtitle);
        }
    }

    @Override
    public void onShowToolbar() {
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showHeader() {
        onShowToolbar();
    }

    @Override
    public void keyboardShow(View view) {
        super.showKeyboard(view);
    }

    @Override
    public void keyboardClose() {
        super.closeKeyboard();
    }
}
