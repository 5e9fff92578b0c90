#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs in target/aar, puts the classes of every unpacked AAR on the class path
# (target/classes), rewrites each AAR's res/ so that Debian's aapt reads it, and links them with src/main/res
# into R for com.quariZa and every library package, and into the resource apk Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-unpacked" "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/aar-unpacked" "$T/aar-res" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=() pkgs=()
for file in "$T"/aar/*.aar; do
    name=$(basename "$file" .aar)
    aar="$T/aar-unpacked/$name"
    unzip -qo "$file" -d "$aar"
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$T/classes"
    [ -d "$aar/res" ] || continue
    cp -r "$aar/res" "$T/aar-res/$name"
    find "$T/aar-res/$name" -path '*/values*/*.xml' -exec perl -pi \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr $1#g; s#(<attr name="android:[^"]*") format="[^"]*"#$1#g' {} +
    find "$T/aar-res/$name" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$T/aar-res/$name")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" -F "$T/resources.apk"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.quariZa
PROPS
