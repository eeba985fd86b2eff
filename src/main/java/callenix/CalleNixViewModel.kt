/*
 * Holds the popup's data and runs its one-second countdown in viewModelScope. Each tick posts text
 * sizes and the remaining time. When the count reaches zero, finishedEvent is re-emitted for
 * observers.
 */
package callenix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.LiveData2
import app.viewmodel.reemitValue
import com.torlanix.callenix.AdCloseType
import com.torlanix.callenix.CalleNixWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CalleNixViewModel : ViewModel() {
    lateinit var calleNixWrapper: CalleNixWrapper
    /**
     * Counts down in place, so a restarted countdown resumes from what is left; at 0 the loop is
     * skipped and finishedEvent fires at once.
     */
    var remainingSeconds = 0
    val visibilityEvent by lazy { LiveData2<Any>() }
    val countDownEvent by lazy { LiveData2<Any>() }
    val countDownTimeLiveData by lazy { LiveData2<UpdateTimer>() }
    val finishedEvent by lazy { LiveData2<Any>() }
    val textSizeLiveData by lazy { LiveData2<SetCountDownTextSize>() }
    var countDownJob: Job? = null
    val dismissEvent by lazy { LiveData2<Any>() }

    private fun tickCountDown(time: Int) {
        when {
            // Two-digit values get the smaller sizes (10 and 6); from 9 down the sizes switch to
            // 18 and 9.
            time >= 10 -> {
                textSizeLiveData.postValue(SetCountDownTextSize(10f, 6f))
            }
            else -> {
                textSizeLiveData.postValue(SetCountDownTextSize(18f, 9f))
            }
        }
        if (time > 0) {
            countDownTimeLiveData.postValue(UpdateTimer(time.toString()))
        }
    }

    fun startCountDownTimer() {

        // Only a close type that maps to CountDown runs the timer; any other type leaves the
        // countdown inert.
        if (AdCloseType.fromValue(calleNixWrapper.adsCloseType) == AdCloseType.CountDown) {
            // An existing job is only started, and start() does nothing on a running job, so
            // repeated calls never launch a second loop.
            countDownJob?.start() ?: let {
                countDownJob = viewModelScope.launch {
                    // any failure or cancellation of the countdown is swallowed
                    try {
                        // With remainingSeconds at 3, the loop shows 3, 2 and 1, one second apart,
                        // and finishes about 3 seconds later.
                        while (remainingSeconds > 0) {
                            tickCountDown(remainingSeconds)
                            delay(1000L)
                            remainingSeconds--
                        }
                        finishedEvent.reemitValue()
                        countDownJob?.cancel()
                        // Clearing the job lets a later call launch a fresh one.
                        countDownJob = null
                    } catch (e: Throwable) {
                    }
                }
            }
        }
    }
}
