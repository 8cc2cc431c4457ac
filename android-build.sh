#!/bin/bash
# Called by Maven in generate-sources, after the AARs were copied to target/aars/<scope>/<artifact>/.
# Unpacks each AAR, puts its jars on the class path (target/classes, or target/test-classes for the
# test scope), makes R for the app and every library package with aapt, writes the resource apk and
# tells Robolectric where the manifest and that apk are.
set -euo pipefail
cd "$(dirname "$0")"
root=$PWD
target=$root/target
manifest=$root/src/main/AndroidManifest.xml
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"

res_dirs=(-S "$root/src/main/res")
packages=()
for aar in "$target"/aars/*/*/*.aar; do
    scope=$(basename "$(dirname "$(dirname "$aar")")")
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir/jars"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$dir/jars" && jar xf "$jar")
    done
    rm -rf "$dir/jars/META-INF"
    if [ "$scope" = test ]; then dest=$target/test-classes; else dest=$target/classes; fi
    cp -r "$dir/jars/." "$dest/"
    if [ "$scope" != test ]; then
        [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$manifest" \
    -I /usr/share/android-framework-res/framework-res.apk "${res_dirs[@]}" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=com.zennorel.development.whatsappcleaner
EOF
