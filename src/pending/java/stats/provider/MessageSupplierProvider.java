/*
 * Lazily creates one MessageSupplierImpl for all configs. It wires in the first caller's context
 * and config, plus a StatisticsCore and a MessageMonitor fetched through GlobalProvider. A null
 * check both before and inside the synchronized block means only one concurrent caller builds it.
 */
package stats.provider;

import com.marki.hiidostatis.inner.implementation.StatisticsCore;
import com.marki.hiidostatis.message.MessageMonitor;
import com.marki.hiidostatis.message.MessageSupplier;
import com.marki.hiidostatis.message.storage.MessageSupplierImpl;
import com.marki.hiidostatis.provider.GlobalProvider;
import com.marki.hiidostatis.provider.Provider;
import config.StatisConfig;

public class MessageSupplierProvider implements Provider<MessageSupplier> {

    public MessageSupplier messageSupplier;

    @Override
    public MessageSupplier generate(StatisConfig statisContext) {
        if (messageSupplier != null) {
            return messageSupplier;
        }
        synchronized (this) {
            if (messageSupplier == null) {
                // The dependencies are resolved only on the first build, so a later call with a
                // different config still gets the supplier made from the first config's lookups.
                StatisticsCore core = GlobalProvider.instance.get(StatisticsCore.class, statisContext);
                MessageMonitor messageMonitor = GlobalProvider.instance.get(MessageMonitor.class, statisContext);
                messageSupplier = new MessageSupplierImpl(statisContext.getContext(), statisContext, core, messageMonitor);
            }
            return messageSupplier;
        }
    }
}
