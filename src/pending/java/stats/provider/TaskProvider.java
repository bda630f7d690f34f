/*
 * Lazily builds one TaskImpl shared by all configs. It is made from a MessageSupplier and a
 * MessageSender fetched through GlobalProvider, plus a fixed list of processors. After creation,
 * every call whose config is the main config hands that config to the task. As a result, the main
 * config can be set or replaced on any call, not only the first one.
 */
package stats.provider;

import com.marki.hiidostatis.message.MessageSender;
import com.marki.hiidostatis.message.MessageSupplier;
import com.marki.hiidostatis.message.Task;
import com.marki.hiidostatis.message.sender.TaskImpl;
import com.marki.hiidostatis.provider.GlobalProvider;
import com.marki.hiidostatis.provider.Provider;
import config.StatisConfig;
import app.message.CompressProcessor;
import app.message.LogProcessor;
import app.message.ParamUpdateProcessor;

import java.util.ArrayList;
import java.util.List;

public class TaskProvider implements Provider<Task> {

    public TaskImpl task;

    @Override
    public Task generate(StatisConfig config) {
        if (task == null) {
            synchronized (this) {
                if (task == null) {
                    MessageSupplier supplier = GlobalProvider.instance.get(MessageSupplier.class, config);
                    MessageSender sender = GlobalProvider.instance.get(MessageSender.class, config);

                    CompressProcessor compressProcessor = new CompressProcessor();
                    ParamUpdateProcessor paramUpdateProcessor = new ParamUpdateProcessor();
                    LogProcessor logProcessor = new LogProcessor();

                    // The list holds four entries in this order: the same LogProcessor instance at
                    // positions 0 and 3, with the compress and parameter-update processors between
                    // them.
                    List processors = new ArrayList<>();
                    processors.add(logProcessor);
                    processors.add(compressProcessor);
                    processors.add(paramUpdateProcessor);
                    processors.add(logProcessor);

                    task = new TaskImpl(supplier, sender, processors);
                }
            }
        }
        // This runs outside the lock on every call, once task is non-null, so a main config passed
        // on a later call still reaches the shared task.
        if (config.isMainConfig()) {
            task.setMainConfig(config);
        }
        return task;
    }
}
