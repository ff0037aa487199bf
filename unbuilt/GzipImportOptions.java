/*
 * Holds import options for gzip input: the general options plus a nested ImportOptions for the
 * format inside the compressed data. A self-typed builder lets subclasses chain setters and get
 * their own builder type back. The no-argument constructor uses a fresh builder, whose nested
 * options default to an unmodified general options object. toString writes "gzip:" followed by the
 * nested options' text.
 */
package beldetia.marvin.io.formats;

import beldetia.formats.GeneralImportOptions;
import beldetia.formats.ImportFormat;
import beldetia.formats.ImportOption;
import beldetia.formats.ImportOptions;

@ImportFormat(name = "gzip")
public class GzipImportOptions extends GeneralImportOptions {
    @ImportOption(
            name = "encapsulatedImportOptions",
            description = "Options for chemical file format of the gzip compressed input",
            string = "", order = 1
    )
    private ImportOptions encapsulatedImportOptions;

    /**
     * T is the concrete builder type, so the inherited setters return that type through self().
     */
    public static abstract class Builder<T extends Builder<T>> extends GeneralImportOptions.Builder<T> {
        private ImportOptions encapsulatedImportOptions = GeneralImportOptions.builder().build();

        public T encapsulatedImportOptions(ImportOptions encapsulatedImportOptions) {
            this.encapsulatedImportOptions = encapsulatedImportOptions;
            return self();
        }

        @Override
        public GzipImportOptions build() {
            return new GzipImportOptions(this);
        }
    }

    /**
     * Fixes T to itself so builder() can return a concrete instance.
     */
    private static class SelfBuilder extends Builder<SelfBuilder> {
        @Override
        public SelfBuilder self() {
            return this;
        }
    }

    public static Builder<?> builder() {
        return new SelfBuilder();
    }

    public GzipImportOptions() {
        this(builder());
    }

    protected GzipImportOptions(Builder<?> builder) {
        super(builder);
        encapsulatedImportOptions = builder.encapsulatedImportOptions;
    }

    public ImportOptions getEncapsulatedImportOptions() {
        return encapsulatedImportOptions;
    }

    @Override
    public String toString() {
        return "gzip:" + encapsulatedImportOptions.toString();
    }

}
