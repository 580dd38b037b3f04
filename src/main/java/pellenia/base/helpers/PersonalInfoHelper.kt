/*
 * Fills a bullet-point component from a politically exposed person list. Each entry is added in
 * order as a header or a plain bullet by its isHeader flag, and a null list adds nothing.
 */
package pellenia.base.helpers

import pellenia.base.components.BulletPointsComponent
import pellenia.base.registration.dto.PoliticallyExposedPerson

class PersonalInfoHelper
{
    companion object
    {
        @JvmStatic
        fun preparePoliticallyExposedInfo(outBulletPoints: BulletPointsComponent,
                                          aPoliticallyExposedInfo: List<PoliticallyExposedPerson>?)
        {
            aPoliticallyExposedInfo?.forEach { info ->
                if (info.isHeader)
                {
                    outBulletPoints.addBulletHeader(info.text)
                }
                else
                {
                    outBulletPoints.addBulletPoint(info.text)
                }
            }
        }
    }
}
