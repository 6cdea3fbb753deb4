package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ChannelProducer<E> extends opa<E> {
    public yfa<? super yra<? super E>, ? super Mda<? super caa>, ? extends Object> block;

    public ChannelProducer(@NotNull Qda parentContext, @NotNull mpa<E> channel, @NotNull yfa<? super yra<? super E>, ? super Mda<? super caa>, ? extends Object> block) {
        super(parentContext, channel, false);
        qga.f(parentContext, "parentContext");
        qga.f(channel, "channel");
        qga.f(block, "block");
        this.block = block;
    }

    /**
     * block runs only once. It is cleared before launch, so a second start throws "Already
     * started".
     */
    @Override
    public void F() {
        yfa block = this.block;
        if (block == null) {
            throw new IllegalStateException("Already started");
        } else {
            this.block = null;
            gAa.a(block, this, this);
        }
    }

    @Override
    @NotNull
    public Ara<E> h() {
        // Requesting the receive side starts the producer.
        Ara<E> channel = G().h();
        this.start();
        return channel;
    }
}
