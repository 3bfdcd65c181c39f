// Stand-in for Forge's ForgeConfigSpec: a list of keys with defaults and comments whose storage is a
// night-config config. setConfig fills in what is missing or of the wrong kind and saves; values are
// then read and written through that config, so an autosaving config writes its file on each set.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        values.forEach(value -> value.spec = this);
    }

    public void setConfig(CommentedConfig config) {
        this.config = config;
        boolean corrected = false;
        for (ConfigValue<?> value : values) {
            if (!value.isValid(config.get(value.path))) {
                Object fresh = value.defaultValue instanceof List ? new ArrayList<>((List<?>) value.defaultValue) : value.defaultValue;
                config.set(value.path, fresh);
                corrected = true;
            }
            if (value.comment != null && !Objects.equals(config.getComment(value.path), " " + value.comment)) {
                config.setComment(value.path, " " + value.comment);
                corrected = true;
            }
        }
        if (corrected && config instanceof FileConfig) {
            ((FileConfig) config).save();
        }
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String path) {
            // Any pending comment stays here for the next defined value. Forge's push instead
            // takes it as the comment of the new section.
            currentPath.add(path);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue,
                                                               Predicate<Object> elementValidator) {
            List<String> fullPath = new ArrayList<>(currentPath);
            fullPath.add(path);
            ConfigValue<List<? extends T>> value = new ConfigValue<>(fullPath, defaultValue, comment,
                    raw -> raw instanceof List && ((List<?>) raw).stream().allMatch(elementValidator));
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(new ArrayList<>(values));
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private final Predicate<Object> validator;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, String comment, Predicate<Object> validator) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
            this.validator = validator;
        }

        boolean isValid(Object raw) {
            return raw != null && validator.test(raw);
        }

        /** The value in the attached config; the default while none is attached. */
        @SuppressWarnings("unchecked")
        public T get() {
            if (spec.config == null) {
                return defaultValue;
            }
            return (T) spec.config.get(path);
        }

        public void set(T value) {
            spec.config.set(path, value);
        }
    }
}
