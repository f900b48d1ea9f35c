#!/usr/bin/env bash
# Run by Maven in generate-sources. It does what the Android Gradle plugin would do for this JVM build:
#  1. unpacks each AAR (copied by maven-dependency-plugin into target/aars) into target/classes and its res/ for aapt;
#  2. rewrites four resource forms that Debian's aapt (Android 10) rejects, in the copies only;
#  3. compiles the app's and the libraries' resources with aapt into R sources and target/resources.ap_;
#  4. writes the test_config.properties through which Robolectric finds the manifest and the resources.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target="$root/target"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/aar-res" "$target/generated-sources/r"

packages=()
res_dirs=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  work="$target/aar-unpacked/$name"
  if [ ! "$work/.unpacked" -nt "$aar" ]; then
    rm -rf "$work" && mkdir -p "$work"
    unzip -qo "$aar" -d "$work"
    if [ -f "$work/classes.jar" ]; then
      unzip -qo "$work/classes.jar" -d "$target/classes"
    fi
    touch "$work/.unpacked"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$work/res" ] && [ -n "$(ls -A "$work/res")" ]; then
    [ -d "$target/aar-res/$name" ] || cp -r "$work/res" "$target/aar-res/$name"
    res_dirs+=("$target/aar-res/$name")
  fi
done

# The newer resource forms aapt does not read.
for dir in "${res_dirs[@]}"; do
  find "$dir" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -0pi -e '
    s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
    s/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g;
    s{(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)}{
      my ($open, $body, $close) = ($1, $2, $3); my %seen;
      $body =~ s/(\s*<attr name="([^"]+)"(?:\s*\/>|[^>]*>.*?<\/attr>))/$seen{$2}++ ? "" : $1/gse;
      $open . $body . $close }gse;'
  find "$dir" -name '*.xml' -path '*/layout*' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
done

extra=$(IFS=:; echo "${packages[*]}")
s_args=(-S "$root/src/main/res")
for dir in "${res_dirs[@]}"; do s_args+=(-S "$dir"); done
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${s_args[@]}" \
  $( [ -d "$root/src/main/assets" ] && echo -A "$root/src/main/assets" ) \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=clean.xxx.cleaner
EOF
