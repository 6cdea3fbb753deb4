package unnamed;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import org.jetbrains.annotations.Nullable;

public final class PublicSuffixListBytesProperty extends MutablePropertyAccessor {
    public PublicSuffixListBytesProperty(PublicSuffixDatabase publicSuffixDatabase) {
        // "()[B" is the JVM descriptor of a method that returns byte[].
        super(publicSuffixDatabase, PublicSuffixDatabase.class, "publicSuffixListBytes", "getPublicSuffixListBytes()[B", 0);
    }

    @Override
    @Nullable
    public Object get() {
        return PublicSuffixDatabase.a((PublicSuffixDatabase) this.receiver);
    }

    @Override
    public void set(@Nullable Object obj) {
        PublicSuffixDatabase.a((PublicSuffixDatabase) this.receiver, (byte[]) obj);
    }
}
