/*
 * Shows a bonus leaderboard to a logged-in user, or login and registration buttons to anyone else.
 * Each onStart checks the login state. When the user is logged in, it hides the buttons and, once
 * per view, subscribes to two ranking streams on the activity-scoped BonusesViewModel. Daily
 * results rebuild the rows in dailyContainer from inflated item layouts and show a formatted
 * last-updated time, while a successful all-days result clears actualContainer. Either stream's
 * error hides the update label and posts a warning dialog.
 */
package pellenia.base.bonuses.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.bonuses.model.BonusesViewModel
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentBonusOpeningStateBinding
import pellenia.base.databinding.OpeningBonusActualItemBinding
import pellenia.base.databinding.OpeningBonusDailyItemBinding
import pellenia.base.helpers.ClientHelper
import pellenia.base.login.LoginActivity
import pellenia.base.registration.RegistrationActivity
import pellenia.base.service.KotlinDataResource
import pellenia.base.utils.getCLASS_TAG
import timber.log.Timber

@AndroidEntryPoint
class BonusOpeningStateFragment : Hilt_BonusOpeningStateFragment() {

    /**
     * Set in onCreateView; binding unwraps it with !!, so binding must not be read before the view
     * is inflated.
     */
    private var _binding : FragmentBonusOpeningStateBinding? = null
    private val binding : FragmentBonusOpeningStateBinding get() = _binding!!

    private val args by navArgs<BonusOpeningFragmentArgs>()
    /**
     * Scoped to the host activity, so other fragments of that activity share these LiveData
     * objects and their last loaded values.
     */
    private val model: BonusesViewModel by activityViewModels()

    /**
     * Stops observers from being registered twice, because onStart runs again each time the
     * fragment returns to the foreground while the same view still exists.
     */
    private var observing = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBonusOpeningStateBinding.inflate(inflater, container, false)
        // Reset for every new view, so the observers get registered again for it; the old ones
        // were bound to the previous view's lifecycle and went away with it.
        observing = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vertButtonsContainer.vertLoginButton.setOnClickListener {
            Log.d(this.getCLASS_TAG(),"loginButton click")
            val intent = Intent(context, LoginActivity::class.java)
            startActivity(intent)
        }

        binding.vertButtonsContainer.vertRegisterButton.setOnClickListener {
            Log.d(this.getCLASS_TAG(),"registerButton click")
            val intent = Intent(context, RegistrationActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()

        // Logged-out users get only the buttons and no observers. After logging in through
        // LoginActivity, the next onStart takes this branch and subscribes.
        if (ClientHelper.isLogged()) {
            binding.vertButtonsContainer.root.visibility = View.GONE

            if (!observing) {
            observing = true
            // LiveData delivers its latest value right after subscribing, so a ranking that is
            // already loaded renders at once.
            model.yesterdayCompetitionData.observe(viewLifecycleOwner) {

                Log.d(this.getCLASS_TAG(), "yesterdayOpeningData received")

                when(it.status) {
                    KotlinDataResource.Status.SUCCESS -> {

                        try {
                            // Removals are collected first and done afterwards, because removing
                            // from the ViewGroup while walking children would shift the indices
                            // under the iteration.
                            val viewsToRemove = arrayListOf<View>()

                            binding.dailyContainer.children.forEach { childView ->
                                if (childView.getTag() != "fix") {
                                    viewsToRemove.add(childView)
                                }
                            }

                            viewsToRemove.forEach { view ->
                                binding.dailyContainer.removeView(view)
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }

                        // New rows are appended after the kept "fix" views, in the order of the
                        // rankings list.
                        it.data!!.rankings!!.forEach { data ->

                            val order = data.position
                            val name = data.name ?: ""
                            // A missing points value becomes "0", which createDailyItem then
                            // formats as 0.
                            val points = data.points ?: "0"

                            // requestedPlayer decides whether this row shows the star icon.
                            val itemView = createDailyItem(order, name, points, data.requestedPlayer)
                            binding.dailyContainer.addView(itemView)
                        }

                        binding.lastUpdateLabel.visibility = View.VISIBLE
                        // Called after the rows are built, so a date that fails to parse hides
                        // only the date text and leaves the rows in place.
                        setupDailyLastUpdatedDate(it.data!!.generated)

                    }
                    KotlinDataResource.Status.ERROR -> {
                        Timber.e(it.message)
                        binding.lastUpdateLabel.visibility = View.GONE
                        // Like the success path, this keeps the "fix" rows.
                        binding.dailyContainer.children.filter { v -> v.getTag() != "fix" }.toList().forEach { v ->
                            binding.dailyContainer.removeView(v)
                        }

                        DialogComponentManager.getInstance().postDefaultDlgNow(
                            R.string.error,
                            getString(R.string.casino_bonus_failed_to_load_bonus_data),
                            DialogComponent.DialogType.WARNING
                        )

                    }
                    // Loading states leave the current rows and label untouched.
                    KotlinDataResource.Status.LOADING -> Unit
                }
            }

            model.allDaysCompetitionData.observe(viewLifecycleOwner) {

                Log.d(this.getCLASS_TAG(), "allDaysOpeningData received")

                when(it.status) {
                    KotlinDataResource.Status.SUCCESS -> {

                        try {
                            val viewsToRemove = arrayListOf<View>()

                            binding.actualContainer.children.forEach { childView ->
                                if (childView.getTag() != "fix") {
                                    viewsToRemove.add(childView)
                                }
                            }

                            viewsToRemove.forEach { view ->
                                binding.actualContainer.removeView(view)
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }

                    }
                    KotlinDataResource.Status.ERROR -> {

                        Timber.w(it.message)
                        binding.lastUpdateLabel.visibility = View.GONE
                        // Unlike the daily error path, this clears every child of actualContainer,
                        // including the ones tagged "fix".
                        binding.actualContainer.removeAllViews()

                        DialogComponentManager.getInstance().postDefaultDlgNow(
                            R.string.error,
                            getString(R.string.casino_bonus_failed_to_load_bonus_data),
                            DialogComponent.DialogType.WARNING
                        )

                    }
                    KotlinDataResource.Status.LOADING -> Unit
                }
            }
            }
        } else {
            // Observers registered earlier stay attached if the user is later logged out; this
            // branch only shows the buttons.
            binding.vertButtonsContainer.root.visibility = View.VISIBLE
        }
    }

    /**
     * Cuts the raw timestamp, parses what is left with the year-month-day-time formatter and shows
     * it in day-month-year hour-minute form. Example: a 29-character string loses the characters
     * at indices 20 through 27, keeping its first 20 plus the final character, 21 in all. A null
     * string, one shorter than nine characters, or any exception from parsing or formatting ends
     * in the catch, which hides the date text.
     */
    private fun setupDailyLastUpdatedDate(dailyIsoDate: String?) {
        try {
            // drop the eight characters before the last one so the formatter can parse the rest
            val orig = dailyIsoDate!!.removeRange(dailyIsoDate.length - 9, dailyIsoDate.length - 1)

            val date = DateFormatConstant.DT_FORMATER_YMDTHMS.parse(orig)

            val localTsEU = DateFormatConstant.DATE_TIME_DMYHHM.format(date)

            binding.dailyDateTextView.text = "Stav k ${localTsEU}"
            binding.dailyDateTextView.visibility = View.VISIBLE

        } catch (e: Throwable) {
            e.printStackTrace()
            binding.dailyDateTextView.visibility = View.GONE
        }
    }

    /**
     * Same steps as setupDailyLastUpdatedDate, but the result goes to actualDateTextView.
     */
    private fun setupActualLastUpdatedDate(actualIsoDate: String?) {

        try {
            // drop the eight characters before the last one so the formatter can parse the rest
            val orig = actualIsoDate!!.removeRange(actualIsoDate.length - 9, actualIsoDate.length - 1)

            val date = DateFormatConstant.DT_FORMATER_YMDTHMS.parse(orig)

            val localTsEU = DateFormatConstant.DATE_TIME_DMYHHM.format(date)

            binding.actualDateTextView.text = "Stav k ${localTsEU}"
            binding.actualDateTextView.visibility = View.VISIBLE

        } catch (e: Throwable) {
            e.printStackTrace()
            binding.actualDateTextView.visibility = View.GONE
        }
    }

    /**
     * Builds one leaderboard row without attaching it; the caller adds it to dailyContainer.
     * Passing the container as parent with attachToParent false lets the row's layout params
     * resolve against that container.
     */
    private fun createDailyItem(order: Int, nickName: String, points: String, showStar: Boolean): View {

        val inflater = LayoutInflater.from(context)
        val itemView = OpeningBonusDailyItemBinding.inflate(inflater, binding.dailyContainer, false)
        itemView.apply {
            orderValue.text = "$order."
            nickValue.text = nickName

            // Points are parsed as a double and rounded to a whole number in the default locale,
            // so "12.6" shows as 13 and a non-numeric string shows as 0.
            val pts = String.format("%.0f", points.toDoubleOrNull() ?: 0.0)

            pointsValue.text = pts

            starImageView.visibility = if (showStar) View.VISIBLE else View.GONE
        }

        return itemView.root
    }

    /**
     * Works like createDailyItem, plus a win text shown exactly as given. It also inflates against
     * dailyContainer for its layout params.
     */
    private fun createActualItem(order: Int, nickName: String, points: String, win: String, showStar: Boolean): View {
        val inflater = LayoutInflater.from(context)
        val itemView = OpeningBonusActualItemBinding.inflate(inflater, binding.dailyContainer, false)
        itemView.apply {
            orderValue.text = "$order."
            nickValue.text = nickName

            val pts = String.format("%.0f", points.toDoubleOrNull() ?: 0.0)

            pointsValue.text = pts

            winValue.text = win

            starImageView.visibility = if (showStar) View.VISIBLE else View.GONE
        }

        return itemView.root

    }

    companion object {
        @JvmStatic
        fun newInstance(agruments: Bundle?): BonusOpeningStateFragment {

            val fragment = BonusOpeningStateFragment()
            fragment.arguments = agruments

            return fragment
        }
    }
}
