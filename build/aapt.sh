#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs' classes, compiles the resources with aapt
# and writes Robolectric's test config. Args: project dir, build dir, framework-res.apk.
set -e
base=$1; out=$2; framework=$3
cd "$out"
mkdir -p aar-x classes test-classes/com/android/tools generated-sources/r
for a in aars/main/*.aar aars/test/*.aar; do
  n=$(basename "$a" .aar)
  mkdir -p "aar-x/$n"
  unzip -qo "$a" -d "aar-x/$n"
  dest=classes
  case $a in aars/test/*) dest=test-classes; rm -rf "aar-x/$n/res";; esac
  if [ -f "aar-x/$n/classes.jar" ]; then unzip -qo "aar-x/$n/classes.jar" -x 'META-INF/*' -d "$dest"; fi
done
S=()
for d in aar-x/*/res; do S+=(-S "$d"); done
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${S[@]}" -A "$base/src/main/assets" \
  -I "$framework" -J generated-sources/r -F resources.ap_ \
  --custom-package com.brivatec.gremorelib \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.cardview:androidx.coordinatorlayout:androidx.core:androidx.recyclerview:androidx.transition:androidx.viewpager2:com.google.android.material
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$base/src/main/AndroidManifest.xml" "$out/resources.ap_" > test-classes/com/android/tools/test_config.properties
