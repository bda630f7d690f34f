/*
 * Supplies FeedbackService2 as the IFeedbackService implementation, creating a new instance on
 * each buildAxisPoint call.
 */
package tv.athena.feedback.api

import app.feedback.FeedbackService2
import tv.athena.core.axis.AxisProvider

class `IFeedbackService$$AxisBinder` : AxisProvider<IFeedbackService>{
    override fun buildAxisPoint(c: Class<IFeedbackService>): IFeedbackService {
        return FeedbackService2()
    }
}
