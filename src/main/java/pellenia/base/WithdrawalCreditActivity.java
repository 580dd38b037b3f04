/*
 * Hosts a two-tab pager for withdrawal credit: a create tab built from an amount taken from the
 * launching intent, and a history tab. The inner adapter keeps fragments, titles and icons in
 * parallel lists and writes tab titles straight into the TabLayout. Each time a page is selected,
 * it refreshes Refreshable fragments and shows or hides the history filter for MenuAware ones.
 * While resumed, a bus listener opens BarCodeShowActivity for bar-code events. API and network
 * errors go to the base class first, then to this activity's fragments.
 */
package pellenia.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.ui.FragmentChangeable;
import pellenia.base.databinding.ActivityWithdrawalCreditBinding;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;
import pellenia.base.fragments.base.MenuAware;
import pellenia.base.fragments.base.Refreshable;
import pellenia.base.fragments.payment.withdrawal.PaymentMenu;
import pellenia.base.fragments.payment.withdrawal.WithdrawalCreditFragment;
import pellenia.base.fragments.payment.withdrawal.WithdrawalCreditListFragment;
import pellenia.base.fragments.payment.withdrawal.event.ShowBarCodeEvent;
import pellenia.base.helpers.exceptions.FragmentExceptionHelper;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@AndroidEntryPoint
public class WithdrawalCreditActivity extends Hilt_WithdrawalCreditActivity implements FragmentChangeable {
    public static final String CLASS_TAG = "WithdrawalCreditActivity";
    /**
     * Intent extra key read as a double in onCreate; when it is absent the amount stays 10.
     */
    public static final String AMOUT = "amount";

    private ActivityWithdrawalCreditBinding binding;
    protected SectionsPagerAdapter sectionsPagerAdapter;
    protected MenuItem historyFilter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawalCreditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registers the activity itself in onCreate, separately from SHOW_BAR_CODE_LISTENER, which
        // is registered only while resumed.
        BusProvider.getInstance().register(this);

        // The inherited toolbar field must be set here because showClientBalance later writes the
        // balance as its subtitle.
        toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.title_activity_withdrawal_credit);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(false);

        double amount = 10d;

        if (getIntent() != null && getIntent().hasExtra(AMOUT)) {
            amount = getIntent().getExtras().getDouble(AMOUT);
        }

        // The adapter holds the TabLayout so setName can label tabs directly; getPageTitle returns
        // null and supplies no text.
        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), binding.withdrawalCreditTabs);
        binding.withdrawalCreditContainer.setAdapter(sectionsPagerAdapter);
        binding.withdrawalCreditTabs.setupWithViewPager(binding.withdrawalCreditContainer);

        // Adds both fragments and sets the adapter again, so the tabs are rebuilt for two pages
        // before setName labels positions 0 and 1.
        setupViewPager(binding.withdrawalCreditContainer, amount);
        sectionsPagerAdapter.setName();
        // Added after setup, so onPageSelected does not fire for the first page; the filter stays
        // hidden until the user switches pages.
        binding.withdrawalCreditContainer.addOnPageChangeListener(sectionsPagerAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_payment_no_account, menu);
        historyFilter = menu.findItem(R.id.action_filter_payment_history);
        // Starts hidden; only handleMenuChange can show it, when a selected MenuAware page enables
        // the history menu.
        historyFilter.setVisible(false);
        showClientBalance();
        return true;
    }

    protected void handleMenuChange(MenuAware menuAware) {
        // A page can be selected before onCreateOptionsMenu has run, and then historyFilter is
        // still null.
        if (historyFilter != null) {
            historyFilter.setVisible(menuAware.enableMenu(PaymentMenu.pament_history));
        }
    }

    @Override
    protected void showClientBalance() {
        String amount = shareUtils.getClient().getBalanceDecimal();
        toolbar.setSubtitle(localeUtils.formatCurrency(amount));
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity directly, so back-stack entries added by change are not popped
        // first.
        super.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Timber.d("onOptionsItemSelected");
        int id = item.getItemId();
        // Home leads to onBackPressed and closes the activity; the item is still passed on to the
        // base class afterwards.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void change(Fragment fragment, Fragment currentFragment) {
        // Swaps the given fragment into the pager container, tagged with its class name; the
        // back-stack entry lets a back navigation undo it.
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .replace(R.id.withdrawal_credit_container, fragment, fragment.getClass().getName())
                .commit();
    }

    /**
     * Separate subscriber object so bar-code events open the next screen only between onResume and
     * onPause.
     */
    public final Object SHOW_BAR_CODE_LISTENER = new Object() {
        @Subscribe
        public void showBarCodeListener(ShowBarCodeEvent event) {
            Intent intent = new Intent(context, BarCodeShowActivity.class);
            intent.putExtra("GUID", event.getGuid());
            startActivity(intent);
        }
    };

    private void setupViewPager(ViewPager viewPager, Double amount) {
        Fragment withdrawalCreditFragment;
        if (amount != null) {
            withdrawalCreditFragment = WithdrawalCreditFragment.create(amount);
        } else {
            withdrawalCreditFragment = WithdrawalCreditFragment.create();
        }


        // Adding order fixes the tab positions: 0 is the create tab and 1 is the history tab.
        sectionsPagerAdapter.addFragment(withdrawalCreditFragment, getString(R.string.btn_create), null);
        sectionsPagerAdapter.addFragment(WithdrawalCreditListFragment.create(), getString(R.string.app_history_title), null);
        viewPager.setAdapter(sectionsPagerAdapter);
    }

    @Override
    protected void onResume() {
        Timber.i("onResume");
        super.onResume();
        BusProvider.getInstance().register(SHOW_BAR_CODE_LISTENER);
    }

    @Override
    protected void onPause() {
        Timber.i("onPause");
        super.onPause();

        // Matches the register call in onResume, so a paused activity does not react to bar-code
        // events.
        BusProvider.getInstance().unregister(SHOW_BAR_CODE_LISTENER);
    }

    @Override
    protected void onReceiveCentralTicketApiException(ApiException e) {
        super.onReceiveCentralTicketApiException(e);
        // Runs after the base handling and lets the fragments held by the fragment manager react
        // to the same exception.
        FragmentExceptionHelper.processApiExceptionByFragment(e, getSupportFragmentManager());
    }

    @Override
    protected void onReceiveCentralTicketNetworkException(NetworkException e) {
        super.onReceiveCentralTicketNetworkException(e);
        FragmentExceptionHelper.processNetworkExceptionByFragment(e, getSupportFragmentManager());
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
        /**
         * Parallel lists indexed by page position; addFragment appends to all three together so
         * they stay the same length.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        private final List<Integer> mFragmentIcons = new ArrayList<>();
        private final TabLayout tabLayout;

        public SectionsPagerAdapter(FragmentManager fm, TabLayout tab) {
            super(fm);
            this.tabLayout = tab;
        }

        public void addFragment(Fragment fragment, String title, Integer icon) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
            mFragmentIcons.add(icon);
        }

        @Override
        public Fragment getItem(int position) {
            final Fragment fragment = mFragmentList.get(position);
            Timber.d("getItem: " + position + ", fragment: " + fragment);
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Keeps the list in step with the instance the pager actually shows, which may be a
            // restored one.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragmentList.set(position, fragment);
            return fragment;
        }


        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public Fragment getCurrentFragment() {
            // Reads the pager's current index and resolves it through this same adapter, via the
            // outer field.
            int position = binding.withdrawalCreditContainer.getCurrentItem();
            return sectionsPagerAdapter.getItem(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        private void setup(Integer position, String name) {
            // getTabAt returns null when the position has no tab, so this needs tabs already
            // created for every title.
            tabLayout.getTabAt(position).setText(name);
        }

        public void setName() {
            // Labels each tab from its stored title, for example tab 1 gets the history title.
            for (int i = 0; i < mFragmentTitleList.size(); i++)
                setup(i, mFragmentTitleList.get(i));
        }

        @Override
        public void onPageSelected(int position) {
            Fragment fragment = mFragmentList.get(position);
            // Refreshes on every selection, including a return to a page already shown.
            if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).refresh();
            }
            if (fragment instanceof MenuAware) {
                MenuAware menuAware = (MenuAware) fragment;
                handleMenuChange(menuAware);
            }

            Timber.d("Fragment type: " + fragment.getClass().getName());
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }
}
