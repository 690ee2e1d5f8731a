package app.device

import com.bumptech.glide.manager.t_2
import com.google.android.gms.internal.measurement.o0_2

import legacy.LegacySignalGroups

import listener.ResultListener

import ordering.OrderComparator

import report.ErrorHandler

import selection.SignalSelector

import signals.*

import stability.StabilityLevel

/**
 * Called as a function. It builds one fingerprint from source.s.value and reports it to onSuccess,
 * or to onFailure and ErrorHandler.
 */
public class StabilityHashTask(
  val source: t_2,
  val stabilityLevel: StabilityLevel,
  val hasher: o0_2
) : () -> Unit {
  val onSuccess: (Any?) -> Unit = ResultListener.DEFAULT
  /**
   * This is the same listener as onSuccess, so both outcomes reach ResultListener.DEFAULT.
   */
  val onFailure: (Any?) -> Unit = onSuccess
  val version: Version = Version.V_5

  override operator fun invoke() {
    val fingerprint = source.s.value
      .map { holder ->
        val data = holder.dataSource
        // version is always V_5, so this comparison is false and the legacy branch does not run.
        if (version < Version.V_5) {
          runCatching {
            // Each legacy group is combined on its own, and the four results are joined with no
            // separator before o0_2.z.
            o0_2.z(
              listOf(
                SignalSourceHolder.combine(LegacySignalGroups.groupOne(data, version, stabilityLevel)),
                SignalSourceHolder.combine(LegacySignalGroups.groupTwo(data, version, stabilityLevel)),
                SignalSourceHolder.combine(LegacySignalGroups.groupThree(data, version, stabilityLevel)),
                SignalSourceHolder.combine(LegacySignalGroups.groupFour(data, version, stabilityLevel))
              ).joinToString(separator = "")
            )
          }
        } else {
          // Each index belongs to its getter kind, so 24 appears under both ValueGetter and
          // ExtraValueGetter. List order is the order passed to combine and to OrderComparator.
          val signals = listOf(
            Pair(FirstSignal.descriptor(), ValueGetter(data, 2)),
            Pair(SecondSignal.describe(), ValueGetter(data, 13)),
            Pair(ThirdSignal.describe(), ValueGetter(data, 24)),
            Pair(FourthSignal.descriptor(), AdditionalValueGetter(data, 5)),
            Pair(FifthSignal.descriptor(), AdditionalValueGetter(data, 6)),
            Pair(SixthSignal.describe(), AdditionalValueGetter(data, 7)),
            Pair(SeventhSignal.descriptor(), AdditionalValueGetter(data, 8)),
            Pair(EighthSignal.descriptor(), AdditionalValueGetter(data, 9)),
            Pair(NinthSignal.describe(), AdditionalValueGetter(data, 10)),
            Pair(TenthSignal.descriptor(), ExtraValueGetter(data, 22)),
            Pair(EleventhSignal.describe(), ExtraValueGetter(data, 23)),
            Pair(TwelfthSignal.describe(), ExtraValueGetter(data, 24)),
            Pair(ThirteenthSignal.descriptor(), ExtraValueGetter(data, 25)),
            Pair(FourteenthSignal, ExtraValueGetter(data, 26)),
            Pair(FifteenthSignal.describe(), ExtraValueGetter(data, 27)),
            Pair(SixteenthSignal.descriptor(), ExtraValueGetter(data, 28)),
            Pair(SeventeenthSignal.descriptor(), ExtraValueGetter(data, 29)),
            Pair(EighteenthSignal.descriptor(), ValueGetter(data, 0)),
            Pair(NineteenthSignal.describe(), ValueGetter(data, 1)),
            Pair(TwentiethSignal.describe(), ValueGetter(data, 3)),
            Pair(TwentyFirstSignal.descriptor(), ValueGetter(data, 4)),
            Pair(TwentySecondSignal.describe(), ValueGetter(data, 5)),
            Pair(TwentyThirdSignal.describe(), ValueGetter(data, 6)),
            Pair(TwentyFourthSignal.describe(), ValueGetter(data, 7)),
            Pair(TwentyFifthSignal.descriptor(), ValueGetter(data, 8)),
            Pair(TwentySixthSignal.descriptor(), ValueGetter(data, 9)),
            Pair(TwentySeventhSignal.describe(), ValueGetter(data, 10)),
            Pair(TwentyEighthSignal.describe(), ValueGetter(data, 11)),
            Pair(TwentyNinthSignal.descriptor(), ValueGetter(data, 12)),
            Pair(ThirtiethSignal.descriptor(), ValueGetter(data, 14)),
            Pair(ThirtyFirstSignal, ValueGetter(data, 15)),
            Pair(ThirtySecondSignal.descriptor(), ValueGetter(data, 16)),
            Pair(ThirtyThirdSignal.descriptor(), ValueGetter(data, 17)),
            Pair(ThirtyFourthSignal.descriptor(), ValueGetter(data, 18)),
            Pair(ThirtyFifthSignal.describe(), ValueGetter(data, 19)),
            Pair(ThirtySixthSignal.describe(), ValueGetter(data, 20)),
            Pair(ThirtySeventhSignal.descriptor(), ValueGetter(data, 21)),
            Pair(ThirtyEighthSignal.describe(), ValueGetter(data, 22)),
            Pair(ThirtyNinthSignal.describe(), ValueGetter(data, 23)),
            Pair(FortiethSignal.describe(), ValueGetter(data, 25)),
            Pair(FortyFirstSignal.descriptor(), ValueGetter(data, 26)),
            Pair(FortySecondSignal.descriptor(), ValueGetter(data, 27)),
            Pair(FortyThirdSignal.descriptor(), ValueGetter(data, 28)),
            Pair(FortyFourthSignal.describe(), ValueGetter(data, 29)),
            Pair(FortyFifthSignal.describe(), AdditionalValueGetter(data, 0)),
            Pair(FortySixthSignal.descriptor(), AdditionalValueGetter(data, 1)),
            Pair(FortySeventhSignal.descriptor(), AdditionalValueGetter(data, 2)),
            Pair(FortyEighthSignal.describe(), AdditionalValueGetter(data, 3)),
            Pair(FortyNinthSignal.describe(), AdditionalValueGetter(data, 4))
          )

          // Versions 1 to 4 order the legacy groups by the signal list; later ones filter it.
          val selected = if (version <= Version.V_4 && version >= Version.V_1) {
            // The four groups are merged into one list and then sorted with OrderComparator
            // against signals. sortedWith is stable, so ties keep their group order.
            listOf(
              LegacySignalGroups.groupOne(data, version, stabilityLevel),
              LegacySignalGroups.groupTwo(data, version, stabilityLevel),
              LegacySignalGroups.groupThree(data, version, stabilityLevel),
              LegacySignalGroups.groupFour(data, version, stabilityLevel)
            ).flatten().sortedWith(OrderComparator(3, signals))
          } else {
            // Signals for which select returns null are dropped for this version and stability
            // level.
            signals.mapNotNull { SignalSelector.select(version, stabilityLevel, it.first, it.second) }
          }
          // A throw from combine becomes a failed Result instead of escaping invoke.
          runCatching { SignalSourceHolder.combine(selected) }
        }
      }
      .fold(onSuccess = { it }, onFailure = { Result.failure(it) })

    val error = fingerprint.exceptionOrNull()
    if (error == null) {
      onSuccess.invoke(fingerprint.getOrNull())
    } else {
      // The listener runs before ErrorHandler, so if the listener throws, the error is not
      // handled.
      onFailure.invoke("")
      ErrorHandler.handle(error)
    }
  }
}
