/*
 * Holds one betting ticket decoded from JSON by Jackson and carries it between Android components
 * as a Parcel. Every constructor argument has a default, so a missing JSON key yields zero, false
 * or null instead of failing. Three helpers read string flags that may hold either "1" or a
 * case-insensitive "true", and a fourth checks the state against two TicketStatus keys.
 * writeToParcel emits every field in a fixed order, and the CREATOR's createFromParcel reads that
 * same sequence back, so the two must change together. Nested lists go through their item types'
 * own CREATOR and writeToParcel, framed by a presence flag and a count.
 */
package pellenia.base.history.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JsonProperty names are the wire keys and differ from the Kotlin names in a few places:
 * "freebets" maps to freeBets, "placebetBalance" to placeBetBalance, "placebetBonusPoints" to
 * placeBetBonusPoints and "cloneable" to isCloneable. Renaming a property therefore does not
 * change its JSON key. buyBackValue is the only var; every other property is fixed once
 * constructed.
 */
class UserTicket(
    @JsonProperty("amountMoneyOverall") val amountMoneyOverall: Double = 0.0,
    @JsonProperty("amountMoneyWin") val amountMoneyWin: Double = 0.0,
    @JsonProperty("amountMoneyWinWithBonus") val amountMoneyWinWithBonus: Double = 0.0,
    @JsonProperty("amountMoneyWon") val amountMoneyWon: Double = 0.0,
    @JsonProperty("amountMoneyWonWithBonus") val amountMoneyWonWithBonus: Double = 0.0,
    @JsonProperty("bonificationValue") val bonificationValue: Double = 0.0,
    @JsonProperty("bonifications") val bonifications: List<TicketBonification>? = null,
    @JsonProperty("buyBackActivity") val buyBackActivity: String? = null,
    @JsonProperty("buyBackValue") var buyBackValue: Double = 0.0,
    @JsonProperty("compensationTicket") val compensationTicket: String? = null,
    @JsonProperty("currencyId") val currencyId: String? = null,
    @JsonProperty("expiresAt") val expiresAt: String? = null,
    @JsonProperty("fiscalOverallPotWin") val fiscalOverallPotWin: String? = null,
    @JsonProperty("goldenLeagueTicket") val goldenLeagueTicket: Boolean = false,
    @JsonProperty("handlingFee") val handlingFee: Double = 0.0,
    @JsonProperty("lastUpdated") val lastUpdated: String? = null,
    @JsonProperty("liveActivity") val liveActivity: Boolean = false,
    @JsonProperty("noRiskTicket") val noRiskTicket: String? = null,
    @JsonProperty("oddsStats") val oddsStats: String? = null,
    @JsonProperty("payable") val payable: Boolean = false,
    @JsonProperty("playerId") val playerId: Long = 0,
    @JsonProperty("ticketCode") val ticketCode: String? = null,
    @JsonProperty("ticketDate") val ticketDate: String? = null,
    @JsonProperty("ticketRateOverall") val ticketRateOverall: Double = 0.0,
    @JsonProperty("ticketRate") val ticketRate: Double = 0.0,
    @JsonProperty("ticketRateRaw") val ticketRateRaw: Double = 0.0,
    @JsonProperty("ticketRef") val ticketRef: String? = null,
    @JsonProperty("ticketType") val ticketType: String? = null,
    @JsonProperty("virtualActivity") val virtualActivity: Boolean = false,
    @JsonProperty("winningStatus") val winningStatus: String? = null,
    @JsonProperty("allowedRateChangeDesc") val allowedRateChangeDesc: String? = null,
    @JsonProperty("bet") val bet: Double = 0.0,
    @JsonProperty("betOk") val betOk: Double = 0.0,
    @JsonProperty("bonificationId") val bonificationId: Long = 0,
    @JsonProperty("bonusPoints") val bonusPoints: Double = 0.0,
    @JsonProperty("boosterBonusHint") val boosterBonusHint: String? = null,
    @JsonProperty("boosterBonusValue") val boosterBonusValue: Double = 0.0,
    @JsonProperty("boosterBonusValueTeaser") val boosterBonusValueTeaser: Double = 0.0,
    @JsonProperty("cancelable") val cancelable: Boolean = false,
    @JsonProperty("clientGamblingProhibition") val clientGamblingProhibition: Boolean = false,
    @JsonProperty("combinations") val combinations: List<TicketCombination>? = null,
    @JsonProperty("competitions") val competitions: List<TicketCompetition>? = null,
    @JsonProperty("editable") val editable: Boolean = false,
    @JsonProperty("editing") val editing: Boolean = false,
    @JsonProperty("edited") val edited: Boolean = false,
    @JsonProperty("fee") val fee: Double = 0.0,
    @JsonProperty("feeRate") val feeRate: Double = 0.0,
    @JsonProperty("freeBetTicket") val freeBetTicket: Boolean = false,
    @JsonProperty("freebets") val freeBets: List<TicketFreeBet>? = null,
    @JsonProperty("grossBet") val grossBet: Double = 0.0,
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("language") val language: String? = null,
    @JsonProperty("liveBetActivity") val liveBetActivity: Boolean = false,
    @JsonProperty("liveBetDelayMs") val liveBetDelayMs: Long = 0,
    @JsonProperty("locationCheck") val locationCheck: Boolean = false,
    @JsonProperty("maxBet") val maxBet: Double = 0.0,
    @JsonProperty("maxBetReason") val maxBetReason: String? = null,
    @JsonProperty("minBet") val minBet: Double = 0.0,
    @JsonProperty("minBetOverall") val minBetOverall: Double = 0.0,
    @JsonProperty("odds") val odds: List<TicketOdd>? = null,
    @JsonProperty("oddsCombi") val oddsCombi: List<TicketOddCombi>? = null,
    @JsonProperty("overallBet") val overallBet: Double = 0.0,
    @JsonProperty("overallFee") val overallFee: Double = 0.0,
    @JsonProperty("overallPotWin") val overallPotWin: Double = 0.0,
    @JsonProperty("overallRate") val overallRate: Double = 0.0,
    @JsonProperty("overallRateRaw") val overallRateRaw: Double = 0.0,
    @JsonProperty("overallTicket") val overallTicket: Double = 0.0,
    @JsonProperty("overallTotalBet") val overallTotalBet: Double = 0.0,
    @JsonProperty("payoutDate") val payoutDate: String? = null,
    @JsonProperty("pin") val pin: String? = null,
    @JsonProperty("placebetBalance") val placeBetBalance: Double = 0.0,
    @JsonProperty("placebetBonusPoints") val placeBetBonusPoints: Double = 0.0,
    @JsonProperty("playerCardVerified") val playerCardVerified: Long = 0,
    @JsonProperty("possibleGrossBet") val possibleGrossBet: Double = 0.0,
    @JsonProperty("reference") val reference: String? = null,
    @JsonProperty("referenceDescription") val referenceDescription: String? = null,
    @JsonProperty("repeatable") val repeatable: Boolean = false,
    @JsonProperty("state") val state: String? = null,
    @JsonProperty("status") val status: String? = null,
    @JsonProperty("ticketNumber") val ticketNumber: Long = 0,
    @JsonProperty("totalBet") val totalBet: Double = 0.0,
    @JsonProperty("type") val type: String? = null,
    @JsonProperty("virtualGameActivity") val virtualGameActivity: Boolean = false,
    @JsonProperty("virtualGamesTicketOverride") val virtualGamesTicketOverride: Boolean = false,
    @JsonProperty("winDate") val winDate: String? = null,
    @JsonProperty("cloneable") val isCloneable: Boolean = false,
    @JsonProperty("securityLevel") val securityLevel: String? = null
) : HttpEntity(), Parcelable {

  // Returns true when compensationTicket is exactly "1" or equals "true" ignoring case, and false
  // for null or any other text. For example, "TRUE" passes the second check, while "0" or "yes"
  // returns false.
  fun isCompensationTicket(): Boolean {
    compensationTicket?.let {
      // contentEquals is an exact, case-sensitive match, so a value with surrounding spaces such
      // as " 1" is not accepted here.
      if (it.contentEquals("1")) {
        return true
      }
    }
    // The safe call with the elvis default turns a null field into false instead of throwing.
    return compensationTicket?.equals("true", true) ?: false
  }

  // Applies the same two-form check as isCompensationTicket to noRiskTicket: "1" or a
  // case-insensitive "true" counts, and null counts as false.
  fun isNoRiskTicket(): Boolean {
    noRiskTicket?.let {
      if (it.contentEquals("1")) {
        return true
      }
    }
    return noRiskTicket?.equals("true", true) ?: false
  }

  // Applies the same check to buyBackActivity only. It never looks at buyBackValue, so a ticket
  // with a nonzero buyBackValue but a null activity string still returns false.
  fun isBuyBackTicket(): Boolean {
    buyBackActivity?.let {
      if (it.contentEquals("1")) {
        return true
      }
    }
    return buyBackActivity?.equals("true", true) ?: false
  }

  // Compares state by exact, case-sensitive string equality with the keys of the APPROVED and
  // CLOSED TicketStatus entries. Any other state, including one that differs only in letter case,
  // returns false.
  fun isShareable(): Boolean =
      state == TicketStatus.APPROVED.key || state == TicketStatus.CLOSED.key

  companion object {
    const val PRIVATE = "PRIVATE"
    const val PUBLIC = "PUBLIC"

    /**
     * Android looks up this static CREATOR field to rebuild instances. JvmField exposes it as a
     * plain public static field on UserTicket rather than as a property of the companion object.
     */
    @JvmField val CREATOR: Parcelable.Creator<UserTicket> = object : Parcelable.Creator<UserTicket> {
      // Reads values in exactly the order writeToParcel wrote them and passes each to its named
      // constructor argument. If a position or type does not match, every later read shifts, which
      // gives wrong values or a failure far from the field that was changed.
      override fun createFromParcel(source: Parcel): UserTicket = UserTicket(
          amountMoneyOverall = source.readDouble(),
          amountMoneyWin = source.readDouble(),
          amountMoneyWinWithBonus = source.readDouble(),
          amountMoneyWon = source.readDouble(),
          amountMoneyWonWithBonus = source.readDouble(),
          bonificationValue = source.readDouble(),
          bonifications = source.readInt().let { n ->
            if (n == 0) {
              // A flag of 0 means the list was null when written. Any other flag is followed by a
              // count and that many items, so an empty list comes back empty, not null. For
              // example, flag 1 and count 2 read two TicketBonification records in turn.
              null
            } else {
              (0 until source.readInt()).map { _ -> TicketBonification.CREATOR.createFromParcel(source) }
            }
          },
          buyBackActivity = source.readString(),
          buyBackValue = source.readDouble(),
          compensationTicket = source.readString(),
          currencyId = source.readString(),
          expiresAt = source.readString(),
          fiscalOverallPotWin = source.readString(),
          goldenLeagueTicket = source.readInt() != 0,
          handlingFee = source.readDouble(),
          lastUpdated = source.readString(),
          liveActivity = source.readInt() != 0,
          noRiskTicket = source.readString(),
          oddsStats = source.readString(),
          payable = source.readInt() != 0,
          playerId = source.readLong(),
          ticketCode = source.readString(),
          ticketDate = source.readString(),
          ticketRateOverall = source.readDouble(),
          ticketRate = source.readDouble(),
          ticketRateRaw = source.readDouble(),
          ticketRef = source.readString(),
          ticketType = source.readString(),
          virtualActivity = source.readInt() != 0,
          winningStatus = source.readString(),
          allowedRateChangeDesc = source.readString(),
          bet = source.readDouble(),
          betOk = source.readDouble(),
          bonificationId = source.readLong(),
          bonusPoints = source.readDouble(),
          boosterBonusHint = source.readString(),
          boosterBonusValue = source.readDouble(),
          boosterBonusValueTeaser = source.readDouble(),
          cancelable = source.readInt() != 0,
          clientGamblingProhibition = source.readInt() != 0,
          combinations = source.readInt().let { n ->
            if (n == 0) {
              // Uses the same flag, count and items framing as bonifications, here with
              // TicketCombination records.
              null
            } else {
              (0 until source.readInt()).map { _ -> TicketCombination.CREATOR.createFromParcel(source) }
            }
          },
          competitions = source.readInt().let { n ->
            if (n == 0) {
              // Uses the same framing for TicketCompetition records, read directly after the
              // combinations block.
              null
            } else {
              (0 until source.readInt()).map { _ -> TicketCompetition.CREATOR.createFromParcel(source) }
            }
          },
          editable = source.readInt() != 0,
          editing = source.readInt() != 0,
          edited = source.readInt() != 0,
          fee = source.readDouble(),
          feeRate = source.readDouble(),
          freeBetTicket = source.readInt() != 0,
          freeBets = source.readInt().let { n ->
            if (n == 0) {
              // Rebuilds the freeBets property (JSON key "freebets") using the same flag, count
              // and items framing.
              null
            } else {
              (0 until source.readInt()).map { _ -> TicketFreeBet.CREATOR.createFromParcel(source) }
            }
          },
          grossBet = source.readDouble(),
          id = source.readString(),
          language = source.readString(),
          liveBetActivity = source.readInt() != 0,
          liveBetDelayMs = source.readLong(),
          locationCheck = source.readInt() != 0,
          maxBet = source.readDouble(),
          maxBetReason = source.readString(),
          minBet = source.readDouble(),
          minBetOverall = source.readDouble(),
          odds = source.readInt().let { n ->
            if (n == 0) {
              // Uses the same framing for TicketOdd records.
              null
            } else {
              (0 until source.readInt()).map { _ -> TicketOdd.CREATOR.createFromParcel(source) }
            }
          },
          oddsCombi = source.readInt().let { n ->
            if (n == 0) {
              // The count is read once, when the range is built. Each item's CREATOR must consume
              // exactly what its writeToParcel emitted, or every field after this list is read
              // from the wrong offset.
              null
            } else {
              (0 until source.readInt()).map { _ -> TicketOddCombi.CREATOR.createFromParcel(source) }
            }
          },
          overallBet = source.readDouble(),
          overallFee = source.readDouble(),
          overallPotWin = source.readDouble(),
          overallRate = source.readDouble(),
          overallRateRaw = source.readDouble(),
          overallTicket = source.readDouble(),
          overallTotalBet = source.readDouble(),
          payoutDate = source.readString(),
          pin = source.readString(),
          placeBetBalance = source.readDouble(),
          placeBetBonusPoints = source.readDouble(),
          playerCardVerified = source.readLong(),
          possibleGrossBet = source.readDouble(),
          reference = source.readString(),
          referenceDescription = source.readString(),
          repeatable = source.readInt() != 0,
          state = source.readString(),
          status = source.readString(),
          ticketNumber = source.readLong(),
          totalBet = source.readDouble(),
          type = source.readString(),
          virtualGameActivity = source.readInt() != 0,
          virtualGamesTicketOverride = source.readInt() != 0,
          winDate = source.readString(),
          isCloneable = source.readInt() != 0,
          securityLevel = source.readString()
      )

      // Returns an array of the requested size filled with null, as Parcelable.Creator requires
      // for typed arrays.
      override fun newArray(size: Int): Array<UserTicket?> = arrayOfNulls(size)
    }
  }

  // The order of writes here defines the parcel layout. Any field that is added, removed or moved
  // must be changed at the same position in createFromParcel. flags is passed unchanged to each
  // nested item.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // No type tags are written, so the reader relies on position alone.
    parcel.writeDouble(amountMoneyOverall)
    parcel.writeDouble(amountMoneyWin)
    parcel.writeDouble(amountMoneyWinWithBonus)
    parcel.writeDouble(amountMoneyWon)
    parcel.writeDouble(amountMoneyWonWithBonus)
    parcel.writeDouble(bonificationValue)
    // Each list is framed as a presence flag (0 for null, 1 otherwise), then its size, then each
    // item's own fields. A list of three bonifications writes 1, then 3, then three records.
    bonifications.let {
      if (it == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(it.size)
        it.forEach { item -> item.writeToParcel(parcel, flags) }
      }
    }
    // writeString accepts null, so nullable strings come back from readString as null.
    parcel.writeString(buyBackActivity)
    // buyBackValue is mutable, so the parcel captures whatever value it holds at the moment of
    // writing.
    parcel.writeDouble(buyBackValue)
    parcel.writeString(compensationTicket)
    parcel.writeString(currencyId)
    parcel.writeString(expiresAt)
    parcel.writeString(fiscalOverallPotWin)
    // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
    parcel.writeInt(if (goldenLeagueTicket) 1 else 0)
    parcel.writeDouble(handlingFee)
    parcel.writeString(lastUpdated)
    parcel.writeInt(if (liveActivity) 1 else 0)
    parcel.writeString(noRiskTicket)
    parcel.writeString(oddsStats)
    parcel.writeInt(if (payable) 1 else 0)
    // Long fields use writeLong to match readLong on the other side; writing an int here would
    // misalign every later read.
    parcel.writeLong(playerId)
    parcel.writeString(ticketCode)
    parcel.writeString(ticketDate)
    parcel.writeDouble(ticketRateOverall)
    parcel.writeDouble(ticketRate)
    parcel.writeDouble(ticketRateRaw)
    parcel.writeString(ticketRef)
    parcel.writeString(ticketType)
    parcel.writeInt(if (virtualActivity) 1 else 0)
    parcel.writeString(winningStatus)
    parcel.writeString(allowedRateChangeDesc)
    parcel.writeDouble(bet)
    parcel.writeDouble(betOk)
    parcel.writeLong(bonificationId)
    parcel.writeDouble(bonusPoints)
    parcel.writeString(boosterBonusHint)
    parcel.writeDouble(boosterBonusValue)
    parcel.writeDouble(boosterBonusValueTeaser)
    parcel.writeInt(if (cancelable) 1 else 0)
    parcel.writeInt(if (clientGamblingProhibition) 1 else 0)
    // combinations and competitions use the same flag, size and items framing and are written back
    // to back in this order, matching the reader.
    combinations.let {
      if (it == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(it.size)
        it.forEach { item -> item.writeToParcel(parcel, flags) }
      }
    }
    competitions.let {
      if (it == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(it.size)
        it.forEach { item -> item.writeToParcel(parcel, flags) }
      }
    }
    parcel.writeInt(if (editable) 1 else 0)
    parcel.writeInt(if (editing) 1 else 0)
    parcel.writeInt(if (edited) 1 else 0)
    parcel.writeDouble(fee)
    parcel.writeDouble(feeRate)
    parcel.writeInt(if (freeBetTicket) 1 else 0)
    // freeBets is written after freeBetTicket and before grossBet. Keeping this slot fixed matters
    // because the reader expects the list block at exactly this point.
    freeBets.let {
      if (it == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(it.size)
        it.forEach { item -> item.writeToParcel(parcel, flags) }
      }
    }
    parcel.writeDouble(grossBet)
    parcel.writeString(id)
    parcel.writeString(language)
    parcel.writeInt(if (liveBetActivity) 1 else 0)
    // liveBetDelayMs is a Long and is written with writeLong between two boolean ints. This exact
    // width and order must be mirrored when reading.
    parcel.writeLong(liveBetDelayMs)
    parcel.writeInt(if (locationCheck) 1 else 0)
    parcel.writeDouble(maxBet)
    parcel.writeString(maxBetReason)
    parcel.writeDouble(minBet)
    parcel.writeDouble(minBetOverall)
    // odds and oddsCombi are written as two consecutive framed lists. A null odds list still
    // writes its 0 flag, so oddsCombi always starts at a predictable offset.
    odds.let {
      if (it == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(it.size)
        it.forEach { item -> item.writeToParcel(parcel, flags) }
      }
    }
    oddsCombi.let {
      if (it == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(it.size)
        it.forEach { item -> item.writeToParcel(parcel, flags) }
      }
    }
    parcel.writeDouble(overallBet)
    parcel.writeDouble(overallFee)
    parcel.writeDouble(overallPotWin)
    parcel.writeDouble(overallRate)
    parcel.writeDouble(overallRateRaw)
    parcel.writeDouble(overallTicket)
    parcel.writeDouble(overallTotalBet)
    parcel.writeString(payoutDate)
    parcel.writeString(pin)
    parcel.writeDouble(placeBetBalance)
    parcel.writeDouble(placeBetBonusPoints)
    // playerCardVerified is a Long, not a flag, so it is written in full with writeLong rather
    // than reduced to 1 or 0.
    parcel.writeLong(playerCardVerified)
    parcel.writeDouble(possibleGrossBet)
    parcel.writeString(reference)
    parcel.writeString(referenceDescription)
    // repeatable uses the usual 1 or 0 encoding, just before the two nullable strings state and
    // status.
    parcel.writeInt(if (repeatable) 1 else 0)
    parcel.writeString(state)
    parcel.writeString(status)
    parcel.writeLong(ticketNumber)
    parcel.writeDouble(totalBet)
    parcel.writeString(type)
    parcel.writeInt(if (virtualGameActivity) 1 else 0)
    parcel.writeInt(if (virtualGamesTicketOverride) 1 else 0)
    parcel.writeString(winDate)
    // isCloneable comes from the JSON key "cloneable". In the parcel it is simply the next 1 or 0
    // int before securityLevel.
    parcel.writeInt(if (isCloneable) 1 else 0)
    // securityLevel is the last value written and the last argument read. A field appended after
    // it must also be appended at the end of createFromParcel.
    parcel.writeString(securityLevel)
  }
}
