#!/usr/bin/env bash
# Android build step run by exec-maven-plugin in generate-sources (no Android
# Gradle plugin here). Takes the AARs that maven-dependency-plugin copied in
# initialize, puts their classes.jar (+ libs/*.jar) into target/classes (AARs
# only the tests bring: target/test-classes), extracts the two
# viewpagerindicator sources the app compiles, and runs Debian's aapt once to
# make R.java for the app and every library plus target/resources.ap_.
# Usage (from the project root): scripts/prepare-android.sh [build-directory]
set -euo pipefail

target=${1:-target}
framework=/usr/share/android-framework-res/framework-res.apk
unpacked=$target/aar-unpacked
gen_r=$target/generated-sources/r
gen_apklib=$target/generated-sources/apklib

rm -rf "$unpacked" "$gen_r" "$gen_apklib"
mkdir -p "$unpacked" "$gen_r" "$gen_apklib" "$target/classes" "$target/test-classes"

res_dirs=()
packages=(com.bilibili.boxing_impl)

# Adds dir as an aapt resource folder unless it is empty or byte-identical to
# one already added (aapt rejects such a pair, e.g. androidx.core 1.0.0 and
# support-compat 28.0.0).
add_res() {
    local dir=$1 seen
    [ -d "$dir" ] && [ -n "$(ls -A "$dir")" ] || return 0
    for seen in "${res_dirs[@]}"; do
        if diff -rq "$seen" "$dir" >/dev/null 2>&1; then
            echo "prepare-android: skipping $dir (same as $seen)"
            return 0
        fi
    done
    res_dirs+=("$dir")
}

add_package() {
    local manifest=$1 pkg p
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
    [ -n "$pkg" ] || return 0
    for p in "${packages[@]}"; do
        [ "$p" != "$pkg" ] || return 0
    done
    packages+=("$pkg")
}

# Unzips a jar's classes into a class output folder.
extract_jar() {
    unzip -q -o "$1" -d "$2"
}

extract_aar() {
    local aar=$1 out=$2 dir jar
    dir=$unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        extract_jar "$dir/classes.jar" "$out"
    fi
    for jar in "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then
            extract_jar "$jar" "$out"
        fi
    done
    echo "$dir"
}

# App resources come first: the leftmost -S wins.
add_res src/main/res
add_res stubs/res

for aar in "$target"/aar/*.aar; do
    [ -f "$aar" ] || continue
    dir=$(extract_aar "$aar" "$target/classes")
    add_res "$dir/res"
    if [ -f "$dir/AndroidManifest.xml" ]; then
        add_package "$dir/AndroidManifest.xml"
    fi
done

# viewpagerindicator apklib: only CirclePageIndicator and PageIndicator compile
# against API 35; its bundled support-v4 jar is ignored.
for apklib in "$target"/aar/*.apklib; do
    [ -f "$apklib" ] || continue
    dir=$unpacked/$(basename "$apklib" .apklib)
    mkdir -p "$dir" "$gen_apklib/com/viewpagerindicator"
    unzip -q -o "$apklib" -d "$dir"
    cp "$dir/src/com/viewpagerindicator/CirclePageIndicator.java" \
       "$dir/src/com/viewpagerindicator/PageIndicator.java" \
       "$gen_apklib/com/viewpagerindicator/"
    add_res "$dir/res"
    add_package "$dir/AndroidManifest.xml"
done

# AARs only the tests bring (androidx.test monitor, ...).
for aar in "$target"/aar-test/*.aar; do
    [ -f "$aar" ] || continue
    if [ -f "$target/aar/$(basename "$aar")" ]; then
        continue
    fi
    extract_aar "$aar" "$target/test-classes" >/dev/null
done

aapt_args=(package -f -m --auto-add-overlay
    -M src/main/AndroidManifest.xml
    -I "$framework")
for dir in "${res_dirs[@]}"; do
    aapt_args+=(-S "$dir")
done
if [ -d src/main/assets ]; then
    aapt_args+=(-A src/main/assets)
fi
aapt_args+=(-J "$gen_r"
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
    -F "$target/resources.ap_")

aapt "${aapt_args[@]}"
