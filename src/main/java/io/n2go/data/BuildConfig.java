package io.n2go.data;

public final class BuildConfig {
}
