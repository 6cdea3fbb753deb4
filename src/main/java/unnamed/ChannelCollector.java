package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChannelCollector implements Rra {

    public final mpa channel;

    public ChannelCollector(mpa channel) {
        this.channel = channel;
    }


    /**
     * Each collection calls channel.h() again and passes it, with the collector, to Tra.a.
     */
    @Override
    @Nullable
    public Object a(@NotNull Sra collector, @NotNull Mda continuation) {
        return Tra.a(collector, this.channel.h(), continuation);
    }
}
