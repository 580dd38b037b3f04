/*
 * Carries one registration step's id, next step and two required flags, built from an
 * ApiRegistrationStep and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must keep the same field order: id, phone flag, next step, required flag.
 */
package pellenia.base.registration.model

import android.os.Parcel
import android.os.Parcelable
import pellenia.base.api.dto.client.request.ApiRegistrationStep
import pellenia.base.api.json.JsonData

data class RegistrationStepData(val id: String, val requiredPhone: Boolean,
                                val nextStep: String, val required: Boolean): JsonData, Parcelable {

    /**
     * A flag is true only when the step data holds the exact string "true"; a null map or a
     * missing key gives false, and a missing next_step gives an empty string.
     */
    constructor(data: ApiRegistrationStep) : this(
        data.id,
        data.data?.get("required_phone") == "true",
        data.data?.get("next_step") ?: "",
        data.data?.get("required") == "true"
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (requiredPhone) 1 else 0)
        parcel.writeString(nextStep)
        parcel.writeInt(if (required) 1 else 0)
    }

    class Creator : Parcelable.Creator<RegistrationStepData> {
        override fun createFromParcel(parcel: Parcel): RegistrationStepData {
            return RegistrationStepData(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RegistrationStepData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationStepData> = Creator()
    }
}
