#!/usr/bin/env bash
# Build step for Maven (no Android Gradle plugin here): puts the AARs' classes on the class
# paths and links the resources with Debian's aapt2, writing R and the .ap_ that Robolectric reads.
#   main: unpack main AARs into target/classes, compile and link res/, write R sources
#   test: unpack test-scope AARs into target/test-classes, write Robolectric's test_config
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # aar dir, class output dir
    local work=$T/aar-unpacked
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        local name; name=$(basename "$aar" .aar)
        rm -rf "$work/$name"; mkdir -p "$work/$name"
        unzip -qo "$aar" -d "$work/$name"
        for jar in "$work/$name"/classes.jar "$work/$name"/libs/*.jar; do
            if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
        done
    done
}

if [ "$1" = test ]; then
    unpack $T/aars/test $T/test-classes
    mkdir -p $T/test-classes/com/android/tools
    cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.dravelio.ring.amovan
PROPS
    exit 0
fi

unpack $T/aars/main $T/classes
rm -rf $T/res-flat $T/generated-sources/r
mkdir -p $T/res-flat $T/generated-sources/r
inputs=()
packages=(com.dravelio.ring com.dravelio.lib.chartwidgets)
for dir in $T/aar-unpacked/*/; do
    name=$(basename "$dir")
    [ -f "$T/aars/main/$name.aar" ] || continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # framework-res.apk is API 29: folders for later APIs (-v30 and up) are left out
        find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
        aapt2 compile --dir "$dir/res" -o "$T/res-flat/$name.zip"
        inputs+=("$T/res-flat/$name.zip")
    fi
    if [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
aapt2 compile --dir src/main/res -o $T/res-flat/app.zip
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml -o $T/app.ap_ \
    "${inputs[@]}" -R $T/res-flat/app.zip --auto-add-overlay \
    -A src/main/assets --java $T/generated-sources/r --custom-package com.dravelio.ring.amovan \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
